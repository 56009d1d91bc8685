/*
 * Routes a tap on a water flake on the market home screen. A credit balance of 0 or below triggers
 * the activity's credit recovery; otherwise the wallet credit screen opens.
 */
package app.shopping.observer;

import android.view.View;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.WalletCreditActivity;
import com.fennolix.app.view.WaterFlake;

public class WaterFlakeClickListener implements WaterFlake.ClickListener {
    public final MarketHomeActivity activity;

    public WaterFlakeClickListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A negative balance is handled the same way as 0.
        if (MarketHomeActivity.getCreditBalance(activity) <= 0) {
            // 信用点为0，申请回收
            MarketHomeActivity.invokeRecoverCredit(activity);
        } else {
            MarketHomeActivity.openActivity(activity, activity, WalletCreditActivity.class);
        }
    }
}
