/*
 * Presents a full-width sheet anchored to the bottom, with two RulerView pickers for an upper and
 * a lower blood pressure reading in mmHg. Each scroll or end event from a ruler runs methodTop or
 * methodBottom. That method rounds the value to a whole number, shows it with a styled unit,
 * stores it in resultTop or resultBottom, and sets a coloured grade tag from its own thresholds.
 * OK acts only when a listener is set and both values exist. It dismisses the dialog and then
 * passes both strings.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.input.StringPairListener;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.view.RulerView;

/**
 * 血压修改dialog
 */
public class BloodPressureSelectDialog extends Dialog {
    private Context mContext;
    private StringPairListener listener;

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    public BloodPressureSelectDialog(@NonNull Context context) {
        super(context, R.style.photo_dialog);
        mContext = context;

    }

    private TextView tvTopValue;
    private TextView tvTopValueTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blood_pressure_select);
        // The window attributes are changed after setContentView so the sheet spans the full
        // width, wraps its content height and uses the bottom animation style.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        findViewById(R.id.dialog_blood_pressure_select_iv_close).setOnClickListener(view -> dismiss());
        tvTopValue = findViewById(R.id.dialog_blood_pressure_value);
        tvTopValueTag = findViewById(R.id.dialog_blood_pressure_value_tv_tag);
        RulerView rvViewTop = findViewById(R.id.dialog_blood_pressure_select_ruler_view_top);
        // Both callbacks run the same handler, so the value and tag follow the ruler while it
        // scrolls, not only when it stops.
        rvViewTop.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                methodTop(result, tvTopValue, tvTopValueTag);
            }

            @Override
            public void onScrollResult(String result) {
                methodTop(result, tvTopValue, tvTopValueTag);
            }
        });
        TextView tvBottomValue = findViewById(R.id.dialog_blood_pressure_value_bottom);
        TextView tvBottomValueTag = findViewById(R.id.dialog_blood_pressure_value_tv_tag_bottom);
        RulerView rvViewBottom = findViewById(R.id.dialog_blood_pressure_select_ruler_view_bottom);
        rvViewBottom.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                methodBottom(result, tvBottomValue, tvBottomValueTag);
            }

            @Override
            public void onScrollResult(String result) {
                methodBottom(result, tvBottomValue, tvBottomValueTag);
            }
        });
        findViewById(R.id.dialog_blood_pressusre_select_tv_ok).setOnClickListener(view -> {
            // Each result stays null until its ruler has reported a non-empty value, so OK does
            // nothing until both rulers have reported.
            if (listener!= null && resultTop != null &&  resultBottom != null){
                dismiss();
                listener.onResult(resultTop,resultBottom);
            }
        });
    }

    /**
     * These hold the last rounded reading of each ruler as text, for example "128". They keep that
     * value until the ruler reports again, and they are what OK delivers.
     */
    private String resultTop;
    private String resultBottom;
    /**
     * A null or empty result is ignored and the previous display stays. Non-numeric text makes
     * Double.parseDouble throw NumberFormatException.
     */
    private void methodTop(String result, TextView tvTopValue, TextView tvTopValueTag) {
        if (result != null && !result.isEmpty()) {
            double dPressureAve = Double.parseDouble(result);
            // "%.0f" rounds half up, so "139.6" becomes "140" for both the display and the stored
            // value. Math.round below also gives 140, so the tag falls in the 140–159 band rather
            // than 120–139.
            result = String.format("%.0f", dPressureAve);
            // The highlighted range starts at the number's length and spans 4 characters, which
            // covers the "mmHg" suffix. For "128mmHg" that range is 3 to 7.
            tvTopValue.setText(ImageLoader.highlight(mContext,result + "mmHg", R.style.text_12_4a4a, result.length(), result.length() + 4));
            resultTop = result;
            dPressureAve = Math.round(dPressureAve);
            // Grading uses the rounded value and is checked from the highest band down. A value
            // below 40 leaves the previous tag text and color unchanged.
            if (dPressureAve >= 180) {
                tvTopValueTag.setText("重度");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_ee7659));
            } else if (dPressureAve >= 160 && dPressureAve <= 179) {
                tvTopValueTag.setText("中度");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_f4b843));
            } else if (dPressureAve >= 140 && dPressureAve <= 159) {
                tvTopValueTag.setText("轻度");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_fccf72));
            } else if (dPressureAve >= 120 && dPressureAve <= 139) {
                tvTopValueTag.setText("临界值");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_fcea5d));
            } else if (dPressureAve >= 40 && dPressureAve <= 119) {
                tvTopValueTag.setText("正常");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_578df6));
            }
        }
    }
    /**
     * Follows the same steps as methodTop but writes resultBottom and uses lower thresholds: 110
     * and up, 100–109, 90–99, 80–89 and 40–79. The parameters receive the lower row's views
     * despite their names.
     */
    private void methodBottom(String result, TextView tvTopValue, TextView tvTopValueTag) {
        if (result != null && !result.isEmpty()) {
            double dPressureAve = Double.parseDouble(result);
            result = String.format("%.0f", dPressureAve);
            tvTopValue.setText(ImageLoader.highlight(mContext,result + "mmHg", R.style.text_12_4a4a, result.length(), result.length() + 4));
            resultBottom = result;
            dPressureAve = Math.round(dPressureAve);
            // Because the value is rounded first, 109.4 becomes 109 and lands in the 100–109 band,
            // so no value falls between two bands.
            if (dPressureAve >= 110) {
                tvTopValueTag.setText("重度");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_ee7659));
            } else if (dPressureAve >= 100 && dPressureAve <= 109) {
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_f4b843));
                tvTopValueTag.setText("中度");
            } else if (dPressureAve >= 90 && dPressureAve <= 99) {
                tvTopValueTag.setText("轻度");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_fccf72));
            } else if (dPressureAve >= 80 && dPressureAve <= 89) {
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_fcea5d));
                tvTopValueTag.setText("临界值");
            } else if (dPressureAve >= 40 && dPressureAve <= 79) {
                tvTopValueTag.setText("正常");
                tvTopValueTag.setTextColor(mContext.getResources().getColor(R.color.color_578df6));
            }
        }
    }
}
