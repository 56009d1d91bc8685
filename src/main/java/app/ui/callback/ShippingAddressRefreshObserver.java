/*
 * Reloads the shipping-address list when a refresh request succeeds. Errors go only to the base
 * observer and leave the list unchanged. The subscription is stored through saveDisposable, which
 * is separate from the hooks used by the add and delete observers.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ShippingAddressRefreshObserver extends BaseObserver {
    public final ShippingAddressListActivity activity;

    public ShippingAddressRefreshObserver(ShippingAddressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable loadDisposable) {
        ShippingAddressListActivity.saveDisposable(activity,loadDisposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        if (response.isSuccess()) {
            // This uses the same reloadAddressList call as the add and delete observers, so all
            // three end in one reload path.
            ShippingAddressListActivity.reloadAddressList(activity);
        }
    }
}
