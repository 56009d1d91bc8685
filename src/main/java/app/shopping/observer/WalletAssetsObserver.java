/*
 * Shows the personal-assets amount on WalletAssetsActivity according to the activity's title: for
 * "元气晶" the digital-coin string is shown as is, and for "灵芝碎片" a truncated total and a frozen sum
 * are shown. The bean is stored on the activity before being read back. The subscription is handed
 * to the activity.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

// 资产明细 - 获取个人资产 Observer
public class WalletAssetsObserver extends BaseObserver {

    public final WalletAssetsActivity activity;

    public WalletAssetsObserver(WalletAssetsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        WalletAssetsActivity.setExchangeDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            WalletAssetsActivity.setAssetsDetails(activity, (AssetsDetailsBean) response.getData());

            if (WalletAssetsActivity.getAssetsDetails(activity) != null) {

                // A title matching neither string leaves both amount views untouched.
                if (WalletAssetsActivity.getTitle(activity).equals("元气晶")) {
                    WalletAssetsActivity.getAmountView(activity).setText(WalletAssetsActivity.getAssetsDetails(activity).getDigitalCoin());

                } else if (WalletAssetsActivity.getTitle(activity).equals("灵芝碎片")) {
                    // Total is virtual coin plus frozen income plus frozen outcome, truncated by
                    // intValue, e.g. "7.9" + "1.5" + "0.8" = 10.2 shows 10; a null or non-numeric
                    // string makes the constructor throw.
                    BigDecimal add = new BigDecimal(WalletAssetsActivity.getAssetsDetails(activity).getVirtualCoin())
                            .add(new BigDecimal(WalletAssetsActivity.getAssetsDetails(activity).getFrozenIncome()))
                            .add(new BigDecimal(WalletAssetsActivity.getAssetsDetails(activity).getFrozenOutcome()));
                    WalletAssetsActivity.getAmountView(activity).setText(String.valueOf(add.intValue()));

                    // Both frozen amounts are summed before truncating, e.g. "1.5" and "0.8" give
                    // 2.3, shown as 2.
                    int frozen = new BigDecimal(WalletAssetsActivity.getAssetsDetails(activity).getFrozenIncome())
                            .add(new BigDecimal(WalletAssetsActivity.getAssetsDetails(activity).getFrozenOutcome())).intValue();
                    WalletAssetsActivity.getSubAmountView(activity).setText("冻结: " + frozen);
                }

            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
