/*
 * After a successful field update, writes the text chosen before the request into the city view
 * and hides its placeholder. Failures get only the base handling and leave the views unchanged.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ImproveInfoFieldObserver extends BaseObserver {

    public final ImproveInfoActivity activity;
    /**
     * Display value captured when the request is made, shown only if the server accepts the
     * update.
     */
    public final String text;

    public ImproveInfoFieldObserver(ImproveInfoActivity activity, Context context, String text) {
        super(context);
        this.activity = activity;
        this.text = text;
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
            activity.getCityText().setText(text);
            activity.getCityPlaceholder().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setPickerDialog(disposable);
    }
}
