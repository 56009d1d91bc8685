/*
 * Collects a complaint about one trade. The trade comes from the "order_detail" intent extra,
 * proof images are chosen through an ImageSelectAdapter and uploaded through uploadImages, and the
 * submit button posts the complaint through CommonDao. The static helpers expose the adapter, the
 * image limit and the trade to any code holding the activity. If the extra is missing, initView
 * returns after setting the title, so the image grid and submit button are never wired.
 */
package com.fennolix.app.activity.shopping;

import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageSelectAdapter;
import app.shopping.observer.MarketApplyPickerListener;
import app.shopping.observer.MarketApplySubmitObserver;
import app.shopping.observer.MarketApplyUploadObserver;
import app.ui.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;
import com.fennolix.app.model.MarketTradeListBean;

import java.util.List;

public class MarketOrderItemApplyActivity extends FullActivity {


    public ImageSelectAdapter adapter;
    public EditText etReason;
    /**
     * Starts at 6 and is read and written only through getMaxImages and setMaxImages. The
     * five-column grid below uses its own literal and does not use this value.
     */
    public int column = 6;
    public MarketTradeListBean.ContentBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order_item_apply;
    }

    @Override
    public void initView() {
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title_txt);
        title.setText("订单申诉");

        bean = (MarketTradeListBean.ContentBean) getIntent().getSerializableExtra("order_detail");
        if (bean == null) {
            return;
        }

        // 订单号
        TextView mOrderNum = (TextView) findViewById(R.id.tv_order_num);
        mOrderNum.setText(bean.getTradeNo());

        // 申诉内容
        final EditText oppen_content = (EditText) findViewById(R.id.open_content);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new ImageSelectAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnImageSelectListener(new MarketApplyPickerListener(this));

        // 联系方式
        etReason = (EditText) findViewById(R.id.et_reason);

        // 提交申诉订单
        findViewById(R.id.btn_post_apply).setOnClickListener(view -> {
            // The checks run in order: no adapter, then no images, then empty text. A user missing
            // both images and text therefore sees only the image prompt.
            String content = oppen_content.getText().toString().trim();
            if (adapter == null) {
                return;
            }

            if (adapter.getData().isEmpty()) {
                ToastUtil.showToast("请上传凭证");
                return;
            }

            if (content.isEmpty()) {
                ToastUtil.showToast("请输入申诉内容");
                return;
            }

            // The image list is wrapped under "imgs" and serialized. For example, data
            // ["a.jpg","b.jpg"] is sent as {"imgs":["a.jpg","b.jpg"]} in complaintCredential.
            ArrayMap<String, List<String>> assets = new ArrayMap<>();
            assets.put("imgs", adapter.getData());

            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("tradeNo", bean.getTradeNo());
            map.put("releaseUserId", bean.getReleaseUserId());
            map.put("releaseUsername", bean.getReleaseUsername());
            map.put("receiveUserId", bean.getReceiveUserId());
            map.put("receiveUsername", bean.getReceiveUsername());
            map.put("complaintCredential", JSON.toJSONString(assets));
            map.put("complaintRemark", content);

            // The contact is optional: blank or whitespace-only input leaves the optionalContact
            // key out of the request.
            String reason = etReason.getText().toString().trim();
            if (!reason.isEmpty()){
                map.put("optionalContact", reason);
            }

            CommonDao.getInstance().complainCommit(this, map, new MarketApplySubmitObserver(this, this));
        });

    }


    public final void uploadImages(List<LocalMedia> paths) {
        // A null or empty selection returns without sending any upload request.
        if (paths == null || paths.isEmpty()) {
            return;
        }

        // MarketApplyUploadObserver receives the upload result for the whole list in this single
        // call.
        CommonDao.getInstance().ossListUpload(MarketOrderItemApplyActivity.this, paths, new MarketApplyUploadObserver(this, this));
    }

    public static ImageSelectAdapter getImageAdapter(MarketOrderItemApplyActivity activity) {
        return activity.adapter;
    }

    // 还可选择的图片数
    public static int getMaxImages(MarketOrderItemApplyActivity activity) {
        return activity.column;
    }

    public static int setMaxImages(MarketOrderItemApplyActivity activity, int column) {
        activity.column = column;
        return column;
    }

    public static void invokeUploadImages(MarketOrderItemApplyActivity activity, List<LocalMedia> paths) {
        activity.uploadImages(paths);
    }

    public static MarketTradeListBean.ContentBean getTradeItem(MarketOrderItemApplyActivity activity) {
        return activity.bean;
    }

    /**
     * Both subscription setters write the same inherited disposable field, so it holds whichever
     * subscription was stored last.
     */
    public static Disposable setUploadSubscription(MarketOrderItemApplyActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setSubmitSubscription(MarketOrderItemApplyActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
