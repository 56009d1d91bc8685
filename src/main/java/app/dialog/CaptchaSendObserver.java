/*
 * Handles the reply to a code-send request for a CaptchaDialog. It hands the subscription to the
 * dialog so onStop can dispose it, starts the dialog's prepared countdown on a successful
 * response, and enables the send button again on an error or an unsuccessful response.
 */
package app.dialog;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class CaptchaSendObserver extends BaseObserver {
    public final CaptchaDialog dialog;

    public CaptchaSendObserver(CaptchaDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        CaptchaDialog.setDisposable(this.dialog, d);

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        CaptchaDialog.getSendCodeView(dialog).setEnabled(true);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (Objects.nonNull(dialog.countdownTimer)) dialog.countdownTimer.start();
        } else CaptchaDialog.getSendCodeView(dialog).setEnabled(true);
    }
}
