/*
 * Reloads the shipping-address list once a delete request succeeds. Errors go only to the base
 * observer and leave the list as it was. The subscription is stored through keepDisposable, not
 * the setDisposable call the add observer uses.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ShippingAddressDeleteObserver extends BaseObserver {
    public final ShippingAddressListActivity activity;

    public ShippingAddressDeleteObserver(ShippingAddressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ShippingAddressListActivity.keepDisposable(activity,disposable);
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
            // The list is reloaded instead of removing the row locally, so it reflects what the
            // server now holds.
            ShippingAddressListActivity.reloadAddressList(activity);
        }
    }
}
