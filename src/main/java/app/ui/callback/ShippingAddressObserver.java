/*
 * Fills the shipping address list screen from a list request. On success the address adapter's
 * data is replaced with the reply's data, and the subscription is stored through the activity's
 * static storeDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShippingAddressObserver extends BaseObserver {

    public final ShippingAddressListActivity activity;

    public ShippingAddressObserver(ShippingAddressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse shippingAddressListResponse = ((BaseResponse) o);
        super.onNext(shippingAddressListResponse);
        if (shippingAddressListResponse.isSuccess()) {
            // The data is cast to a raw List, so its elements must be of the type the address
            // adapter holds. A failed reply leaves the list as it is.
            ShippingAddressListActivity.getAddressAdapter(activity).setNewData((List) shippingAddressListResponse.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ShippingAddressListActivity.storeDisposable(activity, disposable);
    }
}
