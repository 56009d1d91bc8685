/*
 * Copies profile details from a ShopHomeFragment request into the cached current user: report
 * days, current city name, and whether the profile counts as complete. It updates no views, and
 * the subscription goes into the fragment's disposables field.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserProfileDetailsBean;

import io.reactivex.disposables.Disposable;

public class ShopUserProfileObserver extends BaseObserver {

    public final ShopHomeFragment host;

    public ShopUserProfileObserver(ShopHomeFragment host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                UserProfileDetailsBean userProfileDetailsBean = (UserProfileDetailsBean) response.getData();
                //设置天数
                MyApp.currentUser.setReportDays(userProfileDetailsBean.getReportDays());
                //缓存用户当前城市
                if (userProfileDetailsBean.getCurrentCityName() != null) {
                    // A null city name keeps the previously cached one.
                    MyApp.currentUser.setCurrentCityName(userProfileDetailsBean.getCurrentCityName());
                }
                // A completion value of 10 or more sets the improve-info flag: 10 sets it, while 9
                // leaves it as it was. This observer never clears the flag.
                if (userProfileDetailsBean.getRequiredComplete() >= 10) {
                    MyApp.currentUser.setImproveInfo(true);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        host.disposables = disposable;
    }
}
