/*
 * Applies the user's asset details to MarketHomeActivity. A successful response with data writes
 * the available balance into the price text and passes the same amount to the trade list dialog
 * when one exists. It also stores both credit values on the activity. The subscription Disposable
 * goes to the activity through setTradeSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import com.common.util.text.StringUtils;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 用户资产
 */
public class AssetsObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    public AssetsObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setTradeSubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse<AssetsDetailsBean> baseResponse = (BaseResponse<AssetsDetailsBean>) o;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()){
            AssetsDetailsBean bean = baseResponse.getData();
            if (bean != null) {
                // For example, a virtual coin value of 120.5 gives the text 可用灵芝：120.5.
                MarketHomeActivity.getPriceText(activity).setText(StringUtils.newBuilder("可用灵芝：").append(bean.getVirtualCoin()).toString());
                if (MarketHomeActivity.getTradeListDialog(activity) != null) {
                    // The dialog takes a double, so the same value is converted through BigDecimal
                    // first. This only happens while the dialog exists.
                    MarketHomeActivity.getTradeListDialog(activity).setAmount(new BigDecimal(bean.getVirtualCoin()).doubleValue());
                }
                //credit 信用积分  creditNum 信用余额
                MarketHomeActivity.setCreditScore(activity,bean.getCredit());
                MarketHomeActivity.setCreditBalance(activity,bean.getCreditNum());
            }
        }
    }
}
