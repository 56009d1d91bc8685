/*
 * Caches the pin flag and real name from a ShopHomeFragment user-detail request onto the current
 * user, the same two fields UserInfoObserver also writes, and updates no view. A null bean or an
 * unsuccessful response leaves the cached values as they were, and the subscription is stored in
 * the fragment's disposables field.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class UserSecurityObserver extends BaseObserver {
    public final ShopHomeFragment host;

    public UserSecurityObserver(ShopHomeFragment host, Context context) {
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
            UserDetailBean userDetailBean = (UserDetailBean) response.getData();
            if (userDetailBean != null) {
                //设置支付密码
                MyApp.currentUser.setTradePwd(userDetailBean.isPin());
                //缓存真实姓名
                MyApp.currentUser.setRealname(userDetailBean.getRealname());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        host.disposables = disposable;
    }
}
