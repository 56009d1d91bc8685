/*
 * TradeSearchObserver posts this when a search finds nothing. It calls showTrades on the
 * water-flake view with null in place of a trade list.
 */
package app.shopping.observer;

import com.fennolix.app.activity.shopping.MarketHomeActivity;

public class ClearTradeItemRunnable implements Runnable {
    public final TradeSearchObserver observer;
    public ClearTradeItemRunnable(TradeSearchObserver observer) {
        this.observer = observer;
    }
    @Override
    public void run() {
        MarketHomeActivity.getWaterFlake(observer.activity).showTrades(null, MarketHomeActivity.getAnimImage(observer.activity));
    }
}
