/*
 * Receives the result of uploading the chosen complaint images. The subscription goes to the apply
 * activity. A successful response carrying at least one URL puts those URLs into the apply
 * screen's image adapter.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.OssListUploadBean;

import io.reactivex.disposables.Disposable;

/**
 * 提交申诉信息 - OSS图片上传返回
 */
public class MarketApplyUploadObserver extends BaseObserver {

    public final MarketOrderItemApplyActivity activity;

    public MarketApplyUploadObserver(MarketOrderItemApplyActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // The upload's Disposable is stored through setSubmitSubscription, while the submit
        // observer uses setUploadSubscription.
        MarketOrderItemApplyActivity.setSubmitSubscription(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<OssListUploadBean> response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()){
            OssListUploadBean data = response.getData();
            // A null body or an empty URL list leaves the adapter untouched.
            if (data != null && !data.getImgUrls().isEmpty()){
                MarketOrderItemApplyActivity.getImageAdapter(activity).setData(data.getImgUrls());
            }
        }
    }
}
