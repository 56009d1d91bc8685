/*
 * When the request to save the user's city succeeds, copies the city text view's contents into the
 * in-memory current user, so later screens read the new city without a reload.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.PersonInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 保存所在城市回调
 */
public class CityNameObserver extends BaseObserver {
    public final PersonInfoActivity activity;

    public CityNameObserver(PersonInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDisposableC(d);
    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {
            // The text is read when the response arrives, not when the request was made, so the
            // view must still hold the submitted city at that moment.
            MyApp.currentUser.setCurrentCityName(activity.getCityTextView().getText().toString());
        }
    }
}
