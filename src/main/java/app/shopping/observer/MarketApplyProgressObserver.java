/*
 * Handles the complaint-detail response for the progress screen. The subscription is handed to the
 * activity when the request starts. A successful response with a non-null body fills in the status
 * timeline, the remark text and the credential images. Errors go only to the base observer.
 */
package app.shopping.observer;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyProgressActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ApplyProgressImgsBean;
import com.fennolix.app.model.ComplainDetailBean;
import com.fennolix.app.model.OrderApplyProgressStatusBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单申诉详情 - 请求回调
 */
public class MarketApplyProgressObserver extends BaseObserver {

    public final MarketOrderItemApplyProgressActivity activity;

    public MarketApplyProgressObserver(MarketOrderItemApplyProgressActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // Storing the Disposable on the activity lets this request be ended from there.
        MarketOrderItemApplyProgressActivity.setDetailSubscription(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<ComplainDetailBean> response = (BaseResponse) o;
        // The base handler is called before the success check, so it sees failed responses too.
        super.onNext(response);
        if (response.isSuccess()){
            ComplainDetailBean data = response.getData();
            if (data != null){
                // Builds exactly three timeline rows in fixed order (created, updated, completed),
                // each paired with the same current complaint status, and replaces whatever the
                // state adapter showed before.
                List<OrderApplyProgressStatusBean> records = new ArrayList<>();
                records.add(new OrderApplyProgressStatusBean(data.getCreateAt(), data.getComplainStatus()));
                records.add(new OrderApplyProgressStatusBean(data.getUpdateAt(), data.getComplainStatus()));
                records.add(new OrderApplyProgressStatusBean(data.getCompleteTime(), data.getComplainStatus()));
                MarketOrderItemApplyProgressActivity.getStateAdapter(activity).setNewData(records);

                MarketOrderItemApplyProgressActivity.getRemarkText(activity).setText(data.getComplaintRemark());
                String imgCredential = data.getComplaintCredential();
                if (!imgCredential.isEmpty()){
                    // The credential is a JSON string parsed into an image-list bean. The image
                    // adapter is updated only when parsing yields a bean with at least one image,
                    // so an empty list leaves earlier images in place.
                    ApplyProgressImgsBean imgItem = JSON.parseObject(imgCredential, ApplyProgressImgsBean.class);

                    if (imgItem != null && !imgItem.getImgs().isEmpty()){
                        MarketOrderItemApplyProgressActivity.getImgAdapter(activity).setNewData(imgItem.getImgs());
                    }
                }
            }
        }
    }
}
