/*
 * Fills the wallet screen of MyWalletActivity from a personal-assets reply. The bean is stored on
 * the activity first and then read back from it to set the credit text, a shortened digital-coin
 * text, a truncated total and a frozen amount. The subscription is handed to the activity in
 * onSubscribe. A failed reply or a reply without data shows nothing.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

// 我的钱包 - 获取个人资产 Observer
public class MyWalletObserver extends BaseObserver {

    public final MyWalletActivity activity;

    public MyWalletObserver(MyWalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        MyWalletActivity.setAssetsDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            // The bean is stored before use, so every getter below reads back this same object; a
            // null data field is stored too and skips the display block.
            MyWalletActivity.setAssetsDetails(activity, (AssetsDetailsBean) response.getData());

            if (MyWalletActivity.getAssetsDetails(activity) != null) {
                MyWalletActivity.getCreditText(activity).setText("信用分: " + MyWalletActivity.getAssetsDetails(activity).getCredit());
                // Digital coin is cut to its first 7 characters, and a trailing decimal point is
                // removed from the cut, e.g. "123456.78" becomes "123456." and then "123456",
                // while "12.3456789" shows "12.3456".
                if (MyWalletActivity.getAssetsDetails(activity).getDigitalCoin().length() >= 7) {
                    String substring = MyWalletActivity.getAssetsDetails(activity).getDigitalCoin().substring(0, 7);
                    if (substring.endsWith(".")) {
                        MyWalletActivity.getAssetsText(activity).setText(substring.replace(".", ""));
                    } else {
                        MyWalletActivity.getAssetsText(activity).setText(substring);
                    }
                } else {
                    MyWalletActivity.getAssetsText(activity).setText(MyWalletActivity.getAssetsDetails(activity).getDigitalCoin());
                }
                // Total is virtual coin plus frozen income plus frozen outcome, each parsed from a
                // string as BigDecimal and truncated by intValue, e.g. "10.5" + "2" + "3.9" = 16.4
                // shows 16; a null or non-numeric string makes the constructor throw.
                BigDecimal add = new BigDecimal(MyWalletActivity.getAssetsDetails(activity).getVirtualCoin()).add(new BigDecimal(MyWalletActivity.getAssetsDetails(activity).getFrozenIncome())).add(new BigDecimal(MyWalletActivity.getAssetsDetails(activity).getFrozenOutcome()));
                MyWalletActivity.getFragmentText(activity).setText(String.valueOf(add.intValue()));
                // Both frozen amounts are summed before truncating, so "1.6" and "1.6" give 3.2,
                // shown as 3.
                int frozen = new BigDecimal(MyWalletActivity.getAssetsDetails(activity).getFrozenIncome()).add(new BigDecimal(MyWalletActivity.getAssetsDetails(activity).getFrozenOutcome())).intValue();
                MyWalletActivity.getGoldText(activity).setText("冻结: " + frozen);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
