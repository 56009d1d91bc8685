/*
 * Fills the crystal adapter of WalletAssetsActivity with pages of transaction history, appending
 * on load-more and replacing otherwise. Only the refresh state of the refresh layout is finished,
 * on a reply and on an error. On an error during load-more it decrements the activity's page
 * field, which WalletExchangeListObserver also decrements, so both lists share one page counter.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

// 资产明细 - 获取交易历史列表 Observer
public class WalletAssetDetailListObserver extends BaseObserver {

    public final WalletAssetsActivity activity;
    public final boolean loadMore;

    public WalletAssetDetailListObserver(WalletAssetsActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        WalletAssetsActivity.setHistoryDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (WalletAssetsActivity.getRefreshLayout(activity) != null) {
            WalletAssetsActivity.getRefreshLayout(activity).finishRefresh();
        }

        if (response.isSuccess()) {
            AssetDetailBean assetDetailBean = (AssetDetailBean) response.getData();

            // The check is on response.getData(), the same object cast above, so null data skips
            // the adapter; a null content list skips it too.
            if (response.getData() != null) {
                List<AssetDetailBean.ContentBean> contentBeans = assetDetailBean.getContent();

                if (contentBeans != null) {

                    // loadMore, fixed at construction, picks between appending and replacing.
                    if (loadMore) {
                        WalletAssetsActivity.getCrystalAdapter(activity).addData(contentBeans);
                    } else {
                        WalletAssetsActivity.getCrystalAdapter(activity).setNewData(contentBeans);
                    }
                }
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
