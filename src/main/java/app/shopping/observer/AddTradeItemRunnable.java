/*
 * Shows one trade from a search result on the activity's water-flake view. TradeSearchObserver
 * hands it to a View.post call, so it runs later.
 */
package app.shopping.observer;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import java.util.ArrayList;

public class AddTradeItemRunnable implements Runnable{
    public final TradeSearchObserver observer;
    public final MarketUserReleaseTradeListBean.ContentBean content;
    public AddTradeItemRunnable(TradeSearchObserver observer, MarketUserReleaseTradeListBean.ContentBean content) {
        this.observer = observer;
        this.content = content;
    }
    @Override
    public void run() {
        // showTrades takes a list, so the single result is wrapped in a one-element ArrayList. The
        // observer is kept only to reach its activity.
        ArrayList<MarketUserReleaseTradeListBean.ContentBean> contents = new ArrayList<>();
        contents.add(content);
        MarketHomeActivity.getWaterFlake(observer.activity).showTrades(contents, MarketHomeActivity.getAnimImage(observer.activity));
    }
}
