/*
 * Loads one page of gift orders into the assets screen's gift order adapter, replacing the list on
 * a refresh and adding to it on a load-more. The page counter, activity.page, is shared with
 * MarketTradeObserver, and an error rolls it back only for a load-more. The subscription is kept
 * as the activity's list disposable.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.GiftOrderListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GiftOrderObserver extends BaseObserver {
    public final WalletAssetsActivity activity;
    /**
     * Fixed per request. It picks addData over setNewData and is the only condition for rolling
     * back activity.page.
     */
    public final boolean append;

    public GiftOrderObserver(WalletAssetsActivity activity, Context context, boolean append) {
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

        // The refresh layout may be null, so it is checked before finishRefresh() is called, on error as well
        // as on a response.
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
            GiftOrderListBean beans = (GiftOrderListBean) response.getData();
            // Null data leaves the list as it was. A null content list is handed to the adapter
            // unchanged.
            if (beans != null) {
                List<GiftOrderListBean.ContentBean> content = beans.getContent();
                if (append) {
                    WalletAssetsActivity.getGiftOrderAdapter(activity).addData(content);
                } else {
                    WalletAssetsActivity.getGiftOrderAdapter(activity).setNewData(content);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletAssetsActivity.setListDisposable(activity, d);
    }
}
