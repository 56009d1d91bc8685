/*
 * Copies the user's profile from a user-detail response into the shared MyApp.currentUser. It also
 * ties the request's subscription to MainActivity.
 */
package app.activity;

import android.content.Context;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class UserInfoObserver extends BaseObserver{
    public final MainActivity activity;
    public UserInfoObserver(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable goes to the activity through MainActivity.addDisposable, and the base
        // onSubscribe is not called.
        MainActivity.addDisposable(activity, disposable);
    }
    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNext(Object object) {
        BaseResponse baseResponse = (BaseResponse) object;
        super.onNext(baseResponse);
        // A failed response, or a successful one with null data, leaves currentUser unchanged.
        if (baseResponse.isSuccess()) {
            UserDetailBean userBean = (UserDetailBean) baseResponse.getData();
            if (null!=userBean){
                MyApp.currentUser.setCertified(userBean.getCertify());
                MyApp.currentUser.setUserName(userBean.getUsername());
                MyApp.currentUser.setNickname(userBean.getNickname());
                // The invite code is stored as the uid, and the numeric id is turned into a String
                // for setUserId.
                MyApp.currentUser.setUid(userBean.getInviteCode());
                MyApp.currentUser.setUserId(String.valueOf(userBean.getId()));
                MyApp.currentUser.setHeadUrl(userBean.getAvatar());
                MyApp.currentUser.setRealname(userBean.getRealname());
                MyApp.currentUser.setTradePwd(userBean.isPin());
            }
        }
    }
}
