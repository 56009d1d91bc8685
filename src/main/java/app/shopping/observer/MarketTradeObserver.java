/*
 * Loads one page of market trades into the assets screen's trade adapter, replacing the list on a
 * refresh and adding to it on a load-more. It uses the same activity.page counter and refresh
 * layout as GiftOrderObserver, so a failed load-more here also steps that shared counter back. The
 * subscription is kept as the trade disposable.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketTradeListBean;

import io.reactivex.disposables.Disposable;

public class MarketTradeObserver extends BaseObserver {
    public final WalletAssetsActivity activity;
    public final boolean append;

    public MarketTradeObserver(WalletAssetsActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (append) {
            activity.page--;
        }

        // The refresh layout may be null, so finishRefresh() is called only when it exists, on both outcomes.
        if (WalletAssetsActivity.getRefreshLayout(activity) != null) {
            WalletAssetsActivity.getRefreshLayout(activity).finishRefresh();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (WalletAssetsActivity.getRefreshLayout(activity) != null) {
            WalletAssetsActivity.getRefreshLayout(activity).finishRefresh();
        }

        if (response.isSuccess()) {
            if (append) {
                // The data is cast and read without a null check, so a successful response must
                // carry a trade list body.
                WalletAssetsActivity.getTradeAdapter(activity).addData(((MarketTradeListBean) response.getData()).getContent());
            } else {
                WalletAssetsActivity.getTradeAdapter(activity).setNewData(((MarketTradeListBean) response.getData()).getContent());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletAssetsActivity.setTradeDisposable(activity, d);
    }
}
