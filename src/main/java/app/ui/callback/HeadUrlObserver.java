/*
 * Applies a new avatar on the settings screen once the server accepts the head URL. The avatar
 * view loads the URL with a placeholder, and the in-memory current user gets the same value. The
 * subscription is stored through setDisposable2.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class HeadUrlObserver extends BaseObserver {
    public final SettingActivity activity;
    public final String headUrl;

    public HeadUrlObserver(SettingActivity activity,Context context, String headUrl) {
        super(context);
        this.activity = activity;
        this.headUrl = headUrl;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SettingActivity.setDisposable2(activity, disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        if (response.isSuccess()) {
            if (this.headUrl.startsWith("http")) {
                ImageLoader.load(activity, this.headUrl, SettingActivity.getAvatarView(activity), R.drawable.placeholder_avatar);
            } else {
                ImageLoader.load(activity, "http:" + this.headUrl, SettingActivity.getAvatarView(activity), R.drawable.placeholder_avatar);
            }
            MyApp.currentUser.setHeadUrl(this.headUrl);
        }
    }

}
