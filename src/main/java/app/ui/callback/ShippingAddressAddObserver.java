/*
 * Reloads the shipping-address list once an add request succeeds. Errors go only to the base
 * observer and leave the list as it was. The subscription is stored through setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ShippingAddressAddObserver extends BaseObserver {
    public final ShippingAddressListActivity activity;

    public ShippingAddressAddObserver(ShippingAddressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ShippingAddressListActivity.setDisposable(activity,disposable);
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
            // The whole list is reloaded from the activity, not patched with the added address.
            ShippingAddressListActivity.reloadAddressList(activity);
        }
    }
}
