package app.home;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserProfileDetailsBean;

import io.reactivex.disposables.Disposable;

public class UserProfileObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    UserProfileObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
            HomeFragment.setProfile(this.host, (UserProfileDetailsBean) baseResponse.getData());
            if (HomeFragment.getProfile(this.host) != null && HomeFragment.getProfile(this.host).getCurrentCityName() != null) {
                MyApp.currentUser.setCurrentCityName(HomeFragment.getProfile(this.host).getCurrentCityName());
            }
            if (HomeFragment.getProfile(this.host) != null && HomeFragment.getProfile(this.host).getRequiredComplete() >= 10) {
                HomeFragment.setProfileComplete(this.host, true);
                MyApp.currentUser.setImproveInfo(true);
            }
            MyApp.currentUser.setReportDays(HomeFragment.getProfile(this.host).getReportDays());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setStepDisposable(this.host, disposable);
    }
}
