/*
 * Copies two fields of a user-detail reply into the app-wide current user held by MyApp: the pin
 * flag becomes the trade-password flag and the real name is copied as is. The subscription is
 * handed to MyWalletActivity; no view is touched here.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

// 获取用户详情 Observer
public class UserDetailObserver extends BaseObserver {

    public final MyWalletActivity activity;

    public UserDetailObserver(MyWalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        MyWalletActivity.setUserDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            UserDetailBean userDetailBean = (UserDetailBean) response.getData();
            if (userDetailBean != null) {
                // MyApp.currentUser is reached through the class, so every screen reading it sees
                // these values; a failed reply or null data leaves it unchanged.
                MyApp.currentUser.setTradePwd(userDetailBean.isPin());
                MyApp.currentUser.setRealname(userDetailBean.getRealname());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
