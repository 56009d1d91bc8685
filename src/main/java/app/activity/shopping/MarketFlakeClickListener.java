/*
 * Click listener for the market's water flakes. onCreditDialogClick lets the credit-score prompt's
 * button reuse the inherited onClick, so both routes share WaterFlakeClickListener's handling.
 */
package app.activity.shopping;

import android.view.View;

import app.shopping.observer.WaterFlakeClickListener;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.view.WaterFlake;

/**
 * 集市水滴的监听器：点击水滴打开挂单，信用分提示框的按钮交给恢复信用分的选择
 */
public class MarketFlakeClickListener extends WaterFlakeClickListener implements WaterFlake.OnItemClickListener {

    public MarketFlakeClickListener(MarketHomeActivity activity) {
        super(activity);
    }

    public void onCreditDialogClick(View view) {
        onClick(view);
    }
}
