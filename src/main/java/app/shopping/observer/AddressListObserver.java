/*
 * Handles the shipping-address reply on the exchange screen. The subscription goes to the
 * activity's assets disposable, and a successful non-empty list yields one address for
 * showAddress.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ShipiingAddressListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

// 商品兑换页 - 收货地址 Observer：显示默认地址，没有默认则第一个
public class AddressListObserver extends BaseObserver {

    public final ReplacementObjectsActivity activity;

    public AddressListObserver(ReplacementObjectsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementObjectsActivity.setAssetsDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            List<ShipiingAddressListBean> addresses = (List<ShipiingAddressListBean>) response.getData();
            // For a null or empty list, showAddress is not called.
            if (addresses != null && !addresses.isEmpty()) {
                ShipiingAddressListBean address = addresses.get(0);
                // The loop never breaks, so the last entry with defaultFlag 1 wins. Flags [0, 1,
                // 1] pick index 2, and [0, 0] keep index 0.
                for (ShipiingAddressListBean item : addresses) {
                    if (item.getDefaultFlag() == 1) {
                        address = item;
                    }
                }
                activity.showAddress(address);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
