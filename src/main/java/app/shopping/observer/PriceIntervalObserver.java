/*
 * Builds the price banner for MarketHomeActivity from a successful price interval response.
 * Today's highest price and the recommended min–max range are joined into one line for the marquee
 * text. The raw min and max are also passed to the release dialog when it exists. The subscription
 * Disposable is stored through setPriceSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import com.common.util.text.StringUtils;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketHomePriceIntervalBean;

import io.reactivex.disposables.Disposable;

public class PriceIntervalObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    public PriceIntervalObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setPriceSubscription(activity, d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse<MarketHomePriceIntervalBean> baseResponse = (BaseResponse<MarketHomePriceIntervalBean>) o;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()){
            MarketHomePriceIntervalBean bean = baseResponse.getData();
            if (bean != null) {
                String pre = "今日最高价：";
                // An empty price string is shown as 0.00, so each slot in the banner has a number.
                String todayMax = bean.getTodayMaxPrice().isEmpty() ? "0.00" : bean.getTodayMaxPrice();
                String middle = "  推荐区间：";
                String min = bean.getMinPrice().isEmpty() ? "0.00" : bean.getMinPrice();
                String interval = "~";
                String max = bean.getMaxPrice().isEmpty() ? "0.00" : bean.getMaxPrice();
                // For example, today max 12.50, an empty min and max 15 give 今日最高价：12.50
                // 推荐区间：0.00~15.
                String content = StringUtils.newBuilder(pre)
                        .append(todayMax)
                        .append(middle)
                        .append(min)
                        .append(interval)
                        .append(max)
                        .toString();
                MarketHomeActivity.getMarqueeText(activity).setText(content);
                if (MarketHomeActivity.getReleaseDialog(activity) != null) {
                    // The dialog receives the unmodified values, so an empty string reaches it as
                    // empty, not as 0.00.
                    MarketHomeActivity.getReleaseDialog(activity).setMinPrice(bean.getMinPrice());
                    MarketHomeActivity.getReleaseDialog(activity).setMaxPrice(bean.getMaxPrice());
                }
            }
        }
    }
}
