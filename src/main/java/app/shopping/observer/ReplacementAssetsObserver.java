/*
 * Reads a personal-assets reply for ReplacementObjectsActivity: the virtual-coin string is parsed
 * as a double into the activity's balance, and the balance hint is then set by comparing that
 * balance with the activity's price. The subscription is handed to the activity. A failed reply,
 * missing data or a missing virtual coin changes nothing.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

// 商品兑换页 - 获取个人资产 Observer
public class ReplacementAssetsObserver extends BaseObserver {

    public final ReplacementObjectsActivity activity;

    public ReplacementAssetsObserver(ReplacementObjectsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementObjectsActivity.setAssetsDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            AssetsDetailsBean assetsDetailsBean = (AssetsDetailsBean) response.getData();
            if(assetsDetailsBean != null){
                String virtualCoin = assetsDetailsBean.getVirtualCoin();
                if(virtualCoin != null){
                    try {
                        // The hint flag is true only when balance is below price, e.g. balance 80
                        // and price 100 gives true; if parsing throws, the exception is printed
                        // and neither balance nor hint is changed.
                        ReplacementObjectsActivity.setBalance(activity, Double.parseDouble(virtualCoin));
                        ReplacementObjectsActivity.setBalanceHint(activity, ReplacementObjectsActivity.getBalance(activity) < ReplacementObjectsActivity.getPrice(activity));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
