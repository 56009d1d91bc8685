/*
 * Exchanges one gift for a physical item paid from the user's balance. It reads a GiftListBean
 * from the "replacement_item" extra, shows it, and keeps a quantity and a total rounded to two
 * decimals. The shipping address is chosen on ShippingAddressListActivity and comes back through
 * onActivityResult into showAddress. At the end of initView, address-list and asset-detail
 * requests start, and their observers receive this activity. balance stays 0 until setBalance is
 * called. A captcha can be requested only after a trade password is typed, and the CountdownTimer
 * callbacks relabel the captcha button. Submitting checks captcha, quantity, the address fields
 * and the balance, then asks for confirmation before giftOrderCommit.
 */
package com.fennolix.app.activity.shopping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.ActionDialog;
import app.shopping.observer.AddressListObserver;
import app.shopping.observer.ReplacementAssetsObserver;
import app.shopping.observer.ReplacementCountdownObserver;
import app.shopping.observer.ReplacementSubmitObserver;
import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.common.app.util.StringUtils;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.GiftListBean;
import com.fennolix.app.model.ShipiingAddressListBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class ReplacementObjectsActivity extends FullActivity implements CountdownTimer.TickListener {

    /**
     * A 60 s countdown that ticks every second, with this activity as its listener. It is created
     * with the object, before initView, and is cancelled in onDestroy.
     */
    public CountdownTimer countDownTimer = new CountdownTimer(60*1000,1000,this);

    public GiftListBean gift;

    public LinearLayout addressContainer;
    public TextView selectAddressButton;
    public EditText addresseeInput;
    public EditText mobileInput;
    public EditText addressInput;

    public TextView quantityLabel;
    /**
     * Starts at 1, so the first total shown equals the unit price.
     */
    public int quantity = 1;
    public TextView quantityText;

    public double totalPrice = 0.f;
    public double unitPrice = 0.f;
    public TextView totalText;

    public TextView tipText;
    /**
     * Until the asset observer calls setBalance this stays 0, so any positive total fails the
     * balance check and the shortage hint appears.
     */
    public double balance = 0.f;

    public EditText tradePasswordInput;
    public EditText captchaInput;
    public TextView captchaButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replacement_objects;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        TextView titleText = findViewById(R.id.tv_nav_head);
        titleText.setText("置换实物");
        gift = (GiftListBean) getIntent().getSerializableExtra("replacement_item");
        // Without the extra, initView stops here. No later view is bound and neither request at
        // the end is sent.
        if (gift == null) return;
        // getPrice must return non-null. A price that fails to parse is only logged, which leaves
        // unitPrice at 0, so every total shows as 0.0.
        if (!gift.getPrice().isEmpty()) {
            try {
                unitPrice = Double.parseDouble(gift.getPrice());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        TextView ruleButton = findViewById(R.id.tv_nav_right);
        ruleButton.setText("交易规则");
        ruleButton.setOnClickListener(v -> openActivity(this, TradeRuleActivity.class));
        selectAddressButton = findViewById(R.id.tv_ro_select_address);
        selectAddressButton.setOnClickListener(v -> {
            Intent intent = new Intent(ReplacementObjectsActivity.this, ShippingAddressListActivity.class);
            intent.putExtra("selectItemAddress",true);
            // Request code 141 is the one onActivityResult matches to read the chosen address
            // back.
            openActivity(intent,141);
        });
        addressContainer = findViewById(R.id.ll_ro_address);

        addresseeInput = findViewById(R.id.et_ro_addressee);
        // The three address fields are disabled, so their text comes only from showAddress.
        addresseeInput.setEnabled(false);
        mobileInput = findViewById(R.id.et_ro_mobile);
        mobileInput.setEnabled(false);
        addressInput = findViewById(R.id.et_ro_addressDetail);
        addressInput.setEnabled(false);
        ImageView thumbnail = findViewById(R.id.iv_ro_thumbnail);
        if (!gift.getImage().isEmpty()){
            // Uses the same "http" prefix rule as the wallet avatar, but with no placeholder. An
            // empty image string loads nothing.
            if(gift.getImage().startsWith("http"))  ImageLoader.load(this,gift.getImage(),thumbnail);
            else ImageLoader.load(this,"http://"+gift.getImage(),thumbnail);
        }
        TextView name = findViewById(R.id.tv_ro_name);
        name.setText(gift.getName());
        TextView price = findViewById(R.id.tv_ro_price);
        price.setText(gift.getPrice()+"灵芝碎片");
        quantityLabel = findViewById(R.id.tv_ro_quantity);
        quantityLabel.setText("数量："+quantity);


        // Quantity never goes below 0. quantityText and totalText are assigned further down in
        // initView, before any tap can happen, so they are set by the time this runs.
        findViewById(R.id.fl_ro_less).setOnClickListener(v -> {
            if(quantity >0){
                quantity --;
            }
            quantityLabel.setText("数量："+quantity);
            quantityText.setText(String.valueOf(quantity));
            // new BigDecimal(double) takes the exact binary value. Example: unitPrice 12.5 and
            // quantity 3 give 37.5, which setScale(2) makes 37.50. doubleValue then turns that
            // back into 37.5, so the label shows "37.5" with the suffix.
            BigDecimal dl = new BigDecimal(unitPrice);
            BigDecimal dl2 = new BigDecimal(quantity);
            BigDecimal bigDecimal = dl.multiply(dl2);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数点   BigDecimal.ROUND_HALF_UP四舍五入
            totalPrice = bigDecimal.doubleValue();
            totalText.setText(totalPrice +"灵芝碎片");
            // The hint is worked out again on every change, so it follows both the quantity and
            // the balance last stored.
            showBalanceHint(balance < totalPrice);
        });
        quantityText = findViewById(R.id.tv_ro_tqValue);
        quantityText.setText(String.valueOf(quantity));
        findViewById(R.id.fl_ro_plus).setOnClickListener(v -> {
            // There is no upper limit here. Only the balance check at submit stops a total that is
            // too large.
            quantity ++;
            quantityLabel.setText("数量："+quantity);
            quantityText.setText(String.valueOf(quantity));
            BigDecimal dl = new BigDecimal(unitPrice);
            BigDecimal dl2 = new BigDecimal(quantity);
            BigDecimal bigDecimal = dl.multiply(dl2);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数点   BigDecimal.ROUND_HALF_UP四舍五入
            totalPrice = bigDecimal.doubleValue();
            totalText.setText(totalPrice +"灵芝碎片");
            showBalanceHint(balance < totalPrice);
        });
        totalText = findViewById(R.id.tv_ro_total);
        // The starting total is set without the two-decimal rounding the buttons apply.
        totalPrice = unitPrice;
        totalText.setText(unitPrice+"灵芝碎片");
        tipText = findViewById(R.id.tv_ro_tip);
        tradePasswordInput = findViewById(R.id.et_ro_tradePassword);
        TextView mobileTip = findViewById(R.id.tv_ro_mobileTip);
        mobileTip.setText(MyApp.currentUser.getUserName());
        captchaInput = findViewById(R.id.et_ro_captcha);
        captchaButton = findViewById(R.id.tv_ro_getCaptcha);
        captchaButton.setOnClickListener(v -> {
            String tradePassword = StringUtils.getText(tradePasswordInput);
            if (tradePassword.isEmpty()) {
                ToastUtil.showToast("请输入交易密码");
            } else {
                // The button is disabled before the request goes out, so a second tap cannot send
                // twice. Within this class only onFinished enables it again.
                captchaButton.setEnabled(false);
                CommonDao.getInstance().
                        tradeCaptchaSend(this, tradePassword, new ReplacementCountdownObserver(this,this));
            }
        });
        findViewById(R.id.tv_ro_sure).setOnClickListener(v -> {
            String captcha = StringUtils.getText(captchaInput);
            String addressee = StringUtils.getText(addresseeInput);
            String mobile = StringUtils.getText(mobileInput);
            String address = StringUtils.getText(addressInput);
            // Checks run in a fixed order: captcha, gift, quantity, then addressee, mobile and
            // address, which all show the same message, and last the balance. Only the first
            // failure is reported.
            if (captcha.isEmpty()) {
                ToastUtil.showToast("请输入验证码");
                return;

            }
            if (gift == null) return;
            if (quantity <= 0) {
                ToastUtil.showToast("数量不能需大于0");
                return ;
            }
            if (addressee.isEmpty()) {
                ToastUtil.showToast("请选择收货地址");
                return;
            }
            if (mobile.isEmpty()) {
                ToastUtil.showToast("请选择收货地址");
                return;
            }
            if (address.isEmpty()) {
                ToastUtil.showToast("请选择收货地址");
                return;
            }
            if (balance < totalPrice) {
                ToastUtil.showToast("您的灵芝碎片不足");
                return;
            }
            // Quantity is put as an int, which boxes to Integer. The values are read when the sure
            // button is tapped, so edits made while the dialog is open do not change this body.
            ArrayMap<String,Object> body = new ArrayMap<>();
            body.put("captcha",captcha);
            body.put("giftId",gift.getId());
            body.put("quantity",quantity);
            body.put("address",address);
            body.put("addressee",addressee);
            body.put("mobile",mobile);
            ActionDialog actionDialog = new ActionDialog(ReplacementObjectsActivity.this);
            actionDialog.show();
            // Only the dialog's confirm action shows the loading state and sends the order.
            actionDialog.setOnClickListener(view ->  {
                showLoading();
                CommonDao.getInstance().giftOrderCommit(ReplacementObjectsActivity.this,body,new ReplacementSubmitObserver(this,ReplacementObjectsActivity.this));
            });
        });
        // These requests are sent last so that every view their observers may touch is already
        // bound.
        CommonDao.getInstance().addressList(this,new AddressListObserver(this,ReplacementObjectsActivity.this));
        CommonDao.getInstance().assetsDetial(this,new ReplacementAssetsObserver(this,ReplacementObjectsActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 141 is the only case, and the address is used only when the list screen finishes with
        // RESULT_OK.
        switch (requestCode) {
            case 141:
                if (resultCode == RESULT_OK) {
                    ShipiingAddressListBean bean = (ShipiingAddressListBean) data.getSerializableExtra("itemAddress");
                    showAddress(bean);
                }
        }
    }

    public final void showAddress(ShipiingAddressListBean item) {
        // A null bean leaves the current address as it is.
        if (item == null) return;
        addresseeInput.setText(item.getAddressee());
        mobileInput.setText(item.getMobile());
        // Province, city and county are joined with no separator, and two spaces come before the
        // street address.
        addressInput.setText(item.getProvince()+item.getCity()+item.getCounty()+"  "+item.getAddress());
        addressContainer.setVisibility(View.VISIBLE);
        // After the first choice the select button is restyled in gray and its label changes,
        // telling the user they can choose again.
        selectAddressButton.setBackgroundResource(R.drawable.trans_gray_2dp_bg);
        StringUtils.setTextColor(this,R.color.gray_668,selectAddressButton);
        selectAddressButton.setText("重新选择");
    }
    /**
     * true shows the shortage warning in red with icon_tip_tag. false shows the default tip in the
     * theme red with icon_tip_tag_1.
     */
    public final void showBalanceHint(boolean missing) {
        if (missing) {
            tipText.setText("您的灵芝碎片不足");
            StringUtils.setTextColor(this,R.color.red_hot_tip,tipText);
            Drawable drawable= getResources().getDrawable(R.drawable.icon_tip_tag);
            tipText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }else {
            tipText.setText("置换免费，运费到付");
            StringUtils.setTextColor(this,R.color.app_theme_red,tipText);
            Drawable drawable= getResources().getDrawable(R.drawable.icon_tip_tag_1);
            tipText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
    @Override
    public void onDestroy() {
        // The timer is cancelled before the base teardown so that its callbacks stop once the
        // activity goes away.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onFinished() {
        // Enables the captcha button again and gives it the active background after the countdown
        // ends.
        captchaButton.setText("重新发送");
        captchaButton.setEnabled(true);
        captchaButton.setBackgroundResource(R.drawable.block_app_theme_red_2_3p_bg);
    }

    @Override
    public void onTick2(long l) {
        // Adding 1000 before dividing rounds the remaining time up to whole seconds. For example,
        // 59999 ms gives 60, 58001 gives 59, and 500 gives 1.
        long seconds = (l+1000)/1000;
        // A tick of 60000 ms or more would give 61 or more, and it leaves the button unchanged.
        if (seconds <= 60) {
            captchaButton.setText(seconds+"s后重发");
            captchaButton.setEnabled(false);
            captchaButton.setBackgroundResource(R.drawable.block_gray_cc_2_3p_bg);
        }
    }

    /**
     * Static helpers take the activity as an argument. Each setter returns the value it stored.
     */
    public static double getBalance(ReplacementObjectsActivity activity) {
        return activity.balance;
    }

    public static double setBalance(ReplacementObjectsActivity activity, double balance) {
        activity.balance = balance;
        return balance;
    }

    // 当前数量的总价
    public static double getPrice(ReplacementObjectsActivity activity) {
        return activity.totalPrice;
    }

    public static void setBalanceHint(ReplacementObjectsActivity activity, boolean missing) {
        activity.showBalanceHint(missing);
    }

    public static CountdownTimer getCountdown(ReplacementObjectsActivity activity) {
        return activity.countDownTimer;
    }

    // 发送验证码的按钮
    public static TextView getSubmitButton(ReplacementObjectsActivity activity) {
        return activity.captchaButton;
    }

    /**
     * All three disposable setters write the same inherited field, so it holds only the one set
     * most recently.
     */
    public static Disposable setAssetsDisposable(ReplacementObjectsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setCountdownDisposable(ReplacementObjectsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setSubmitDisposable(ReplacementObjectsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
