/*
 * Handles a response for ShopHomeFragment and marks the cached current user as having an added
 * account when the successful response carries a non-empty list. onSubscribe hands the
 * subscription to the fragment's disposables field, replacing whatever was there.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddAccountObserver extends BaseObserver {
    public final ShopHomeFragment host;

    public AddAccountObserver(ShopHomeFragment host, Context context) {
        super(context);
        this.host = host;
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
            List<?> dataList = (List<?>) response.getData();
            // An empty list leaves the flag as it was; nothing here ever sets it back to false.
            if (!dataList.isEmpty()) {
                MyApp.currentUser.setAddAccount(true);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        host.disposables = disposable;
    }
}
