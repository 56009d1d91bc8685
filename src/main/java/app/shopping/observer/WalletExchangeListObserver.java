/*
 * Fills the transformation adapter of WalletAssetsActivity with pages of the exchange list,
 * appending on load-more and replacing otherwise. A reply and an error both finish only the
 * refresh state of the refresh layout. On an error during load-more it decrements the activity's
 * page field, the same counter WalletAssetDetailListObserver decrements.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ExchangeListBean;

import io.reactivex.disposables.Disposable;

// 资产明细 - 获取兑换明细列表 Observer
public class WalletExchangeListObserver extends BaseObserver {

    public final WalletAssetsActivity activity;
    public final boolean loadMore;

    public WalletExchangeListObserver(WalletAssetsActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        // Held through setDisposable, a different slot from setHistoryDisposable used by the
        // history list.
        WalletAssetsActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (WalletAssetsActivity.getRefreshLayout(activity) != null) {
            WalletAssetsActivity.getRefreshLayout(activity).finishRefresh();
        }

        // Data is cast to ExchangeListBean only after the null check; its content list goes to the
        // adapter without a check of its own.
        if (response.isSuccess() && response.getData() != null) {
            if (loadMore) {
                WalletAssetsActivity.getTransformationAdapter(activity).addData(((ExchangeListBean) response.getData()).getContent());
            } else {
                WalletAssetsActivity.getTransformationAdapter(activity).setNewData(((ExchangeListBean) response.getData()).getContent());
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            activity.page--;
        }

        if (WalletAssetsActivity.getRefreshLayout(activity) != null) {
            WalletAssetsActivity.getRefreshLayout(activity).finishRefresh();
        }
    }
}
