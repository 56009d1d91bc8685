/*
 * Receives the reply of an avatar upload started by PersonInfoPhotoCallback. When the reply
 * carries an image URL, it passes that URL to the profile activity's saveHeadPictureUrl. The
 * subscription reaches the same activity through setUploadDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.PersonInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.OssUploadBean;

import io.reactivex.disposables.Disposable;

public class PersonInfoAvatarUploadObserver extends BaseObserver {

    public final PersonInfoPhotoCallback picker;

    public PersonInfoAvatarUploadObserver(PersonInfoPhotoCallback picker, Context context) {
        super(context);
        this.picker = picker;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse ossUploadBean = ((BaseResponse<OssUploadBean>) o);
        super.onNext(ossUploadBean);
        // There is no isSuccess check here. A reply is used whenever both its data and its imgUrl
        // are non-null.
        if (ossUploadBean.getData() != null && ((OssUploadBean) ossUploadBean.getData()).getImgUrl() != null) {
            picker.activity.saveHeadPictureUrl(((OssUploadBean) ossUploadBean.getData()).getImgUrl());
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        picker.activity.setUploadDisposable(disposable);
    }
}
