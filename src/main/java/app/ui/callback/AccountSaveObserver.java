/*
 * Handles the reply to saving a new account. After the base handling, a successful response shows
 * a toast, sets RESULT_OK with an empty Intent and finishes the activity. Any other response
 * leaves the screen open. The subscription is passed to the activity through storeDisposable.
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

public class AccountSaveObserver extends BaseObserver {
    public final MarketAccountNewAddActivity activity;

    public AccountSaveObserver(MarketAccountNewAddActivity activity, Context context) {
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
            ToastUtil.showToast("保存成功");
            if (response.isSuccess()) {
                Intent intent = new Intent();
                // setResult must come before finish() for the caller to see RESULT_OK.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        MarketAccountNewAddActivity.storeDisposable(activity, dialog);
    }
}
