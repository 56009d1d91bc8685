/*
 * Redraws the water-flake view with the activity's current release trade list. The list is read
 * when run executes, not when it is posted, so a later replacement is what gets shown.
 */
package app.shopping.observer;

import com.fennolix.app.activity.shopping.MarketHomeActivity;

public  class  RefreshTradeListRunnable implements Runnable{
    public final TradeListObserver observer;
    public RefreshTradeListRunnable(TradeListObserver observer) {
        this.observer = observer;
    }
    @Override
    public void run() {
        MarketHomeActivity.getWaterFlake(observer.activity).showTrades(MarketHomeActivity.getReleaseTradeList(observer.activity).getContent(), MarketHomeActivity.getAnimImage(observer.activity));
    }
}
