/*
 * Completes a login, hiding the loading dialog on both success and error. On success it saves the
 * trimmed phone input as "UserName" and the returned token as "token". It then resets the current
 * user, gives it that token and opens the main activity. The disposable goes to
 * LoginActivity.setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.PrefsUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.User;

import io.reactivex.disposables.Disposable;

public class LoginScreenObserver extends BaseObserver {
    public final LoginActivity activity;

    public LoginScreenObserver(LoginActivity loginActivity, Context context) {
        super( context );
        this.activity = loginActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        activity.hideLoadingDialog();
        if ( ((BaseResponse) bp).isSuccess() ) {
            activity.getBaseContext();
            PrefsUtil.savePreference( "UserName", activity.phoneET.getText().toString().trim() );
            PrefsUtil.savePreference( "token", ((User) ((BaseResponse) bp).getData()).getToken() );
            MyApp.resetUser();
            // setToken runs after resetUser, so the token is set on the user that the reset leaves
            // in currentUser.
            MyApp.currentUser.setToken( ((User) ((BaseResponse) bp).getData()).getToken() );
           LoginActivity.openMainActivity( activity );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        LoginActivity.setDisposable( activity, d );
    }
}
