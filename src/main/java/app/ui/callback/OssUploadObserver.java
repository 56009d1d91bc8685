/*
 * Receives the image-upload response on the settings screen. When the response carries an image
 * URL, that URL goes to updateAvatarUrl, which continues the avatar change. The subscription is
 * stored through setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.OssUploadBean;

import io.reactivex.disposables.Disposable;

public class OssUploadObserver extends BaseObserver {
    public final SettingActivity activity;

    public OssUploadObserver(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SettingActivity.setDisposable(activity,disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        // Unlike the sibling observers, this checks the data and URL for null instead of calling
        // isSuccess. A response without a URL ends the flow with no message.
        if (response.getData() != null && ((OssUploadBean) response.getData()).getImgUrl() != null) {

            activity.updateAvatarUrl(((OssUploadBean) response.getData()).getImgUrl());

        }
    }

}
