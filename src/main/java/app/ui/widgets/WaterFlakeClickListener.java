/*
 * Handles taps on items of a WaterFlake. A tap counts only when the tapped view is tagged with a
 * trade ContentBean and the flake has an item listener. The credit score of that listener's market
 * activity then decides what happens: a score below 6 shows a message dialog whose clicks go to
 * the listener's onCreditDialogClick, and any other score opens the trade for the bean's id and
 * release username.
 */
package app.ui.widgets;

import android.view.View;

import app.activity.shopping.MarketFlakeClickListener;
import app.dialog.MessageDialog;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;
import com.fennolix.app.view.WaterFlake;

public class WaterFlakeClickListener implements View.OnClickListener {

    public final WaterFlake flake;

    public WaterFlakeClickListener(WaterFlake flake) {
        this.flake = flake;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Taps on views without a ContentBean tag, or made while no listener is set, are ignored.
        if (tag instanceof MarketUserReleaseTradeListBean.ContentBean && WaterFlake.getClickListener(flake) != null) {
            WaterFlake.OnItemClickListener listener = WaterFlake.getClickListener(flake);
            MarketUserReleaseTradeListBean.ContentBean bean = (MarketUserReleaseTradeListBean.ContentBean) tag;
            // The listener must be a MarketFlakeClickListener; any other implementation makes this
            // cast throw ClassCastException.
            MarketFlakeClickListener marketListener = (MarketFlakeClickListener) listener;
            // A credit score below 6 blocks trading until it is restored
            if (MarketHomeActivity.getCreditScore(marketListener.activity) < 6) {
                MessageDialog dialog = new MessageDialog(marketListener.activity);
                // The dialog is shown first and its confirm and title texts are set afterwards.
                dialog.show();
                dialog.setConfirmText("\u524d\u5f80\u6062\u590d");
                dialog.setTitleText("\u60a8\u7684\u4fe1\u7528\u5206\u4f4e\u4e8e6\u5206\uff0c\u8bf7\u5148\u6062\u590d\u4fe1\u7528\u5206\u518d\u8fdb\u884c\u64cd\u4f5c");
                dialog.setOnClickListener(clicked -> marketListener.onCreditDialogClick(clicked));
            } else {
                // A score of 6 or more skips the dialog and opens the trade directly.
                MarketHomeActivity.openTrade(marketListener.activity, bean.getId(), bean.getReleaseUsername());
            }
        }
    }
}
