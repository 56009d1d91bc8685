/*
 * Shows the detail of one gift order. It reads the "orderId" int extra, binds the order's labels
 * and its product image, and requests giftOrderDetail with an observer that receives this
 * activity. When the extra is missing, the default of -1 ends initView early, leaving every view
 * field null and sending no request. Static getters hand each view out to code holding the
 * activity. Each getter's name and comment should be read against the field it actually returns.
 */
package com.fennolix.app.activity.shopping;

import android.widget.ImageView;
import android.widget.TextView;

import app.shopping.observer.ReplacementOrderDetailObserver;

import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class ReplacementOrderDetailActivity extends FullActivity {

    public TextView orderStatusText;
    public TextView orderNoText;

    public ImageView productImage;
    public TextView productNameText;
    public TextView productPriceText;

    public TextView timeText;

    public TextView receiverText;
    public TextView mobileText;
    public TextView remarkText;
    public TextView addressText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replacement_order_detail;
    }
    @Override
    public void initView() {
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        TextView titleText = findViewById(R.id.tv_nav_head);
        titleText.setText("订单详情");
        // -1 is the default that marks a missing extra.
        int orderId = getIntent().getIntExtra("orderId",-1);
        if (orderId == -1) return;
        orderStatusText = findViewById(R.id.tv_rod_status);
        orderNoText = findViewById(R.id.tv_rod_ono);
        productImage = findViewById(R.id.iv_rod_thumbnail);
        productNameText = findViewById(R.id.tv_rod_name);
        productPriceText = findViewById(R.id.tv_rod_price);
        timeText = findViewById(R.id.tv_rod_time);
        receiverText =  findViewById(R.id.tv_rod_recevicer);
        mobileText = findViewById(R.id.tv_rod_mobile);
        remarkText = findViewById(R.id.tv_rod_remark);
        addressText = findViewById(R.id.tv_rod_address);

        // Sent only after all the view fields are bound, so the observer finds them set.
        CommonDao.getInstance().giftOrderDetail(this,orderId,new ReplacementOrderDetailObserver(this,ReplacementOrderDetailActivity.this));
    }

    public static TextView getOrderNoText(ReplacementOrderDetailActivity activity) {
        return activity.orderNoText;
    }

    public static ImageView getProductImage(ReplacementOrderDetailActivity activity) {
        return activity.productImage;
    }

    public static TextView getProductNameText(ReplacementOrderDetailActivity activity) {
        return activity.productNameText;
    }

    public static TextView getProductPriceText(ReplacementOrderDetailActivity activity) {
        return activity.productPriceText;
    }

    public static TextView getTimeText(ReplacementOrderDetailActivity activity) {
        return activity.timeText;
    }

    // 收货人和手机号
    public static TextView getReceiverText(ReplacementOrderDetailActivity activity) {
        return activity.receiverText;
    }

    // 详细地址
    public static TextView getAddressDetailText(ReplacementOrderDetailActivity activity) {
        // Returns mobileText, which is bound to R.id.tv_rod_mobile.
        return activity.mobileText;
    }

    // 数量
    public static TextView getQuantityText(ReplacementOrderDetailActivity activity) {
        // Returns remarkText, which is bound to R.id.tv_rod_remark.
        return activity.remarkText;
    }

    // 发货状态或物流单号
    public static TextView getLogisticsText(ReplacementOrderDetailActivity activity) {
        // Returns orderStatusText, which is bound to R.id.tv_rod_status.
        return activity.orderStatusText;
    }

    // 灵芝碎片总额
    public static TextView getAddressText(ReplacementOrderDetailActivity activity) {
        // Returns addressText, which is bound to R.id.tv_rod_address.
        return activity.addressText;
    }

    /**
     * Stores into the inherited disposable field and returns the value passed in.
     */
    public static Disposable setDisposable(ReplacementOrderDetailActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
