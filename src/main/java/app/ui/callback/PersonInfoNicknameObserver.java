/*
 * Applies a nickname change on the profile screen once the reply reports success. The text view
 * shows the nickname through ImageLoader.toText, and the current user's copy is updated. A failed
 * reply leaves both unchanged.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.PersonInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class PersonInfoNicknameObserver extends BaseObserver {


    public final PersonInfoActivity activity;
    /**
     * The nickname that was sent is kept so it can be shown and stored without reading it back
     * from the reply.
     */
    public final String nickname;

    public PersonInfoNicknameObserver(PersonInfoActivity activity, Context context, String nickname) {
        super(context);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse response = ((BaseResponse) o);
        super.onNext(response);
        if (response.isSuccess()) {
            activity.getNicknameTextView().setText(ImageLoader.toText(nickname));
            MyApp.currentUser.setNickname(nickname);
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        activity.setDisposableB(disposable);
    }
}
