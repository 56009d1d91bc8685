/*
 * An exchange screen that switches direction between two currencies. onCreate binds the views with
 * ButterKnife and then fills them through updateLabels, which rewrites every label from
 * isExchangeMode and clears both inputs. onViewClicked handles the back, trade-rule, pick-up,
 * direction and exchange taps. The balances, ratio and obtainable amount are fixed text set in
 * updateLabels, not computed from input. The exchange button only checks that both fields are
 * filled and then shows a toast.
 */
package com.fennolix.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennolix.app.R;
import com.fennolix.app.base.BaseActivity;

/**
 * Desc: 兑换
 */
public class ExChangeHomeActivity extends BaseActivity {


    @BindView(R.id.tv_change_yuan_num)
    public TextView tvChangeYuanNum;
    @BindView(R.id.tv_change_lz_num)
    public TextView tvChangeLzNum;
    @BindView(R.id.tv_change_name)
    public TextView tvChangeName;
    @BindView(R.id.tv_change_name2)
    public TextView tvChangeName2;
    @BindView(R.id.tv_change_name3)
    public TextView tvChangeName3;
    @BindView(R.id.et_change_user_num)
    public EditText etChangeUserNum;
    @BindView(R.id.tv_change_name4)
    public TextView tvChangeName4;
    @BindView(R.id.tv_change_obtain_num)
    public TextView tvChangeObtainNum;
    @BindView(R.id.et_change_psw)
    public EditText etChangePsw;
    @BindView(R.id.tv_e_xChange_radio)
    public TextView tvExChangeRadio;

    /**
     * Flipped by tapping tvChangeName2 and read only by updateLabels.
     */
    public boolean isExchangeMode = true; // true: 使用灵芝碎片兑换元气晶, false: 使用元气晶兑换灵芝碎片


    /**
     * Also empties both input fields, so switching direction discards what the user typed; the
     * obtainable amount is 10 in both modes.
     */
    public final void updateLabels() {
        // 重置所有标签的值
        tvChangeYuanNum.setText("635.84737"); // 元气晶数量
        tvChangeLzNum.setText("200"); // 灵芝碎片数量
        tvExChangeRadio.setText("兑换比例1:1");
        etChangePsw.setText("");
        etChangeUserNum.setText("");
        if (isExchangeMode) {
            tvChangeName.setText("兑换元气晶");
            tvChangeName2.setText("兑换灵芝碎片"); // 按钮显示，表示当前模式为“使用灵芝碎片兑换元气晶”
            tvChangeName3.setText("使用灵芝碎片");
            tvChangeName4.setText("可兑换元气晶");
            tvChangeObtainNum.setText("10");
        } else {
            // 更新标签以反映模式切换
            tvChangeName.setText("兑换灵芝碎片");
            tvChangeName2.setText("兑换元气晶"); // 按钮显示，表示当前模式为“使用元气晶兑换灵芝碎片”
            tvChangeName3.setText("使用元气晶");
            tvChangeName4.setText("可兑换灵芝碎片数量");
            tvChangeObtainNum.setText("10");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_home);
        // Must follow setContentView so the views exist, and come before updateLabels, which uses
        // the bound fields.
        ButterKnife.bind(this);
        updateLabels();
    }


    /**
     * ButterKnife routes taps on these five views here.
     */
    @OnClick({R.id.img_back, R.id.tv_jy, R.id.tv_change_take_goods, R.id.tv_change_name2, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_jy: // 交易
                Toast.makeText(this, "交易规则", Toast.LENGTH_SHORT).show();
                break;

            // Both branches invert the flag and refresh, so each tap toggles the direction.
            case R.id.tv_change_name2:
                if (isExchangeMode) {
                    isExchangeMode = !isExchangeMode;
                    updateLabels();
                } else {
                    isExchangeMode = !isExchangeMode;
                    updateLabels();
                }
                break;
            case R.id.tv_change_take_goods:
                Toast.makeText(this, "提货", Toast.LENGTH_SHORT).show();

                break;
            case R.id.btn_change: // 兑换按钮
                // 确保输入不为空
                if (TextUtils.isEmpty(etChangeUserNum.getText().toString().trim())) {
                    Toast.makeText(this, "请输入整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etChangePsw.getText().toString().trim())) {
                    Toast.makeText(this, "请输入交易密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields are filled at this point; only a toast is shown.
                Toast.makeText(this, "立即兑换", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
