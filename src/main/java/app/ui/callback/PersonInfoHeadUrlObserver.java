/*
 * Runs after a request that saves a new avatar URL. Only when the reply reports success does it
 * load the image into the profile's head view and record the URL on the current user.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.PersonInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class PersonInfoHeadUrlObserver extends BaseObserver {

    public final PersonInfoActivity activity;
    public final String avatarUrl;

    public PersonInfoHeadUrlObserver(PersonInfoActivity activity, Context context, String url) {
        super(context);
        this.activity = activity;
        avatarUrl = url;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse response = ((BaseResponse) o);
        super.onNext(response);
        if (response.isSuccess()) {
            // A URL not starting with "http" has "http:" put in front for loading only. The
            // fallback drawable passed to ImageLoader is the default head.
            if (avatarUrl.startsWith("http")) {
                ImageLoader.loadImage(activity, avatarUrl, activity.getHeadImageView(), R.drawable.ic_mh_defaulthead);
            }
            else {
                ImageLoader.loadImage(activity, "http:" + avatarUrl, activity.getHeadImageView(), R.drawable.ic_mh_defaulthead);
            }
            // The stored value is the URL as given, without the "http:" prefix added for loading.
            MyApp.currentUser.setHeadUrl(avatarUrl);
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        activity.setDisposableA(disposable);
    }
}
