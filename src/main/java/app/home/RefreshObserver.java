package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class RefreshObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    RefreshObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()) {
            HomeFragment.callReportTodayData(this.host);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setTodayDisposable(this.host, disposable);
    }

}
