package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import d.a.b.b_2;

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
    public void onSubscribe(b_2 disposable) {
        HomeFragment.setTodayDisposable(this.host, disposable);
    }

}
