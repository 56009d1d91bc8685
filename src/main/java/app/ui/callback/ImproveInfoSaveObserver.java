package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;

import io.reactivex.disposables.Disposable;

/**
 * Saves one profile field. On success the profile is read again, so the completeness count and
 * the improve-info flag follow the saved field.
 */
public class ImproveInfoSaveObserver extends BaseObserver {

    public final ImproveInfoActivity activity;

    public ImproveInfoSaveObserver(ImproveInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object responseBody) {
        BaseResponse response = (BaseResponse) responseBody;
        super.onNext(response);
        if (response.isSuccess()) {
            CommonDao.getInstance().improveInfo(activity, new ImproveInfoObserver(activity, activity, true));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ImproveInfoActivity.setAlertDialog(activity, disposable);
    }
}
