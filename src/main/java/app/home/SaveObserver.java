package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class SaveObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    SaveObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()) {
            HomeFragment.setInitialized(this.host, true);
            HomeFragment.callReportTodayData(this.host);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setUnreadDisposable(this.host, disposable);
    }

}
