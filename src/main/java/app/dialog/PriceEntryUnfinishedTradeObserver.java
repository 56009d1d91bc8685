/*
 * Handles the unfinished-trade check made when a PriceEntryDialog is submitted. On a successful
 * response that carries an unfinished trade id, it shows a MessageDialog whose confirm opens the
 * order detail for that id. With no such trade it calls the dialog's listener with the price and
 * count, provided the count, price and subtotal texts are all non-empty. An unsuccessful response
 * or an error leads to neither of these.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUnfinishedTradeBean;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class PriceEntryUnfinishedTradeObserver extends BaseObserver {
    public final PriceEntryDialog dialog;
    public final String goodsId;
    public final String goodsName;
    public final String priceText;

    public PriceEntryUnfinishedTradeObserver(PriceEntryDialog dialog, Context context, String goodsId, String goodsName, String priceText) {
        super(context);
        this.dialog = dialog;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.priceText = priceText;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketUnfinishedTradeBean data1 = (MarketUnfinishedTradeBean) response.getData();
            if (Objects.nonNull(data1) && Objects.nonNull(data1.getUnfinishedTradeId())) {
                // This local shadows the field, so this.dialog is needed below to reach the
                // PriceEntryDialog.
                final MessageDialog dialog = new MessageDialog(PriceEntryDialog.getContext(this.dialog));
                // Shown before the setters run, because MessageDialog finds its views in onCreate
                // and its setters do nothing before that.
                dialog.show();
                dialog.setConfirmText("立即前往");
                // Status "40" picks the first message; any other status picks the second.
                if (data1.getTradeStatus().equals("40")) {
                    dialog.setTitleText("您当前有冻结订单，需要处理后才能进行集市交易，是否前往处理？");
                } else {
                    dialog.setTitleText("您有未完成的交易订单，请先完成再进行新的交易。");
                }
                dialog.setOnClickListener(v1 -> {
                    Intent intent = new Intent(PriceEntryDialog.getContext(this.dialog), MarketOrderItemDetailActivity.class);
                    intent.putExtra("order_id", data1.getUnfinishedTradeId());
                    PriceEntryDialog.getContext(this.dialog).startActivity(intent);
                });
            } else {
                if (Objects.nonNull(PriceEntryDialog.getListener(this.dialog))) {
                    if ((!goodsId.isEmpty() && !goodsName.isEmpty() && !priceText.isEmpty())) {
                        // Arguments go as the price without "$", then the count.
                        PriceEntryDialog.getListener(this.dialog).onResult(goodsName, goodsId);
                    }
                }
            }
        }
    }
}
