/*
 * Receives one page of wallet credit history and feeds it into the credit screen's history
 * adapter, replacing the list on a refresh and adding to it on a load-more. The append flag chosen
 * at construction decides which adapter call runs and whether an error steps back
 * activity.pageIndex. The subscription is handed to the activity through setDisposable so the
 * activity can dispose of it.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletCreditActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.CreditHistoryListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreditHistoryObserver extends BaseObserver {
    public final WalletCreditActivity activity;
    /**
     * True for a load-more. It picks addData over setNewData, and only in this case does onError
     * decrement activity.pageIndex, so a refresh never moves the counter.
     */
    public final boolean append;

    public CreditHistoryObserver(WalletCreditActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (append) {
            activity.pageIndex--;
        }

        // The refresh layout may be null; finishRefresh() runs after both an error and a response.
        if (WalletCreditActivity.getRefreshLayout(activity) != null) {
            WalletCreditActivity.getRefreshLayout(activity).finishRefresh();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (WalletCreditActivity.getRefreshLayout(activity) != null) {
            WalletCreditActivity.getRefreshLayout(activity).finishRefresh();
        }

        if (response.isSuccess()) {
            CreditHistoryListBean beans = (CreditHistoryListBean) response.getData();
            // Null data leaves the list as it was. A null content list is passed to the adapter
            // unchanged.
            if (beans != null) {
                List<CreditHistoryListBean.ContentBean> content = beans.getContent();
                if (append) {
                    WalletCreditActivity.getHistoryAdapter(activity).addData(content);
                } else {
                    WalletCreditActivity.getHistoryAdapter(activity).setNewData(content);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletCreditActivity.setDisposable(activity, d);
    }
}
