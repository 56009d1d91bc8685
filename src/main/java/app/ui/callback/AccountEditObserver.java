/*
 * Handles the reply to an account edit from the add-account screen. On success it shows a toast,
 * returns RESULT_OK with an empty Intent to the caller and closes the activity. Any other response
 * leaves the screen open with only the base handling applied. The subscription goes to the
 * activity through keepDisposable.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.ToastUtil;

import com.fennolix.app.activity.MarketAccountNewAddActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class AccountEditObserver extends BaseObserver {
    public final MarketAccountNewAddActivity activity;

    public AccountEditObserver(MarketAccountNewAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            ToastUtil.showToast("修改成功");
            Intent intent = new Intent();
            // The result is set before finish() so the calling screen receives RESULT_OK when this
            // activity closes.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        MarketAccountNewAddActivity.keepDisposable(activity, dialog);
    }
}
