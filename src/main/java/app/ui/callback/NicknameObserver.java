/*
 * Applies a nickname change on the settings screen after the server accepts it. The nickname view
 * shows the new value and the in-memory current user is updated. The subscription is stored
 * through setDisposable3.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class NicknameObserver extends BaseObserver {
    public final SettingActivity activity;
    public final String nickname;

    public NicknameObserver(SettingActivity activity,Context context, String nickname) {
        super(context);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SettingActivity.setDisposable3(activity,disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        // The view and the user are updated only on success, so a rejected change leaves the old
        // nickname showing.
        if (response.isSuccess()) {
            SettingActivity.getNicknameView(activity).setText(ImageLoader.nullToEmpty(this.nickname));
            MyApp.currentUser.setNickname(this.nickname);
        }
    }
}
