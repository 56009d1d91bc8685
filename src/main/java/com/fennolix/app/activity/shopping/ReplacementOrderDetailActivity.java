package com.fennolix.app.activity.shopping;

import android.widget.ImageView;
import android.widget.TextView;

import app.shopping.observer.ReplacementOrderDetailObserver;

import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

/**
 * Read-only detail of one exchange order, loaded by id.
 */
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
        int orderId = getIntent().getIntExtra("orderId",-1);
        // -1 means no id was passed. Then the views stay unbound and nothing is requested, so only
        // the title and back button work.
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

        // Views are bound before the request so they exist when the observer fills them.
        CommonDao.getInstance().giftOrderDetail(this,orderId,new ReplacementOrderDetailObserver(this,ReplacementOrderDetailActivity.this));
    }
}
