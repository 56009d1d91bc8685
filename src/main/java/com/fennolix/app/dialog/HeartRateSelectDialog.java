/*
 * Presents a full-width bottom sheet with two RulerView pickers, each given setScaleLimit(10), for
 * an upper and a lower heart rate value. Each ruler's scroll and end callbacks round the reported
 * number to a whole value, show it with a styled "次/分" unit, and store it in resultTop or
 * resultBottom. No grading is done. OK needs a listener and both stored values. It dismisses the
 * dialog and then delivers the two strings.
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

public class HeartRateSelectDialog extends Dialog {
    private Context mContext;
    private StringPairListener listener;

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    public HeartRateSelectDialog(@NonNull Context context) {
        super(context, R.style.photo_dialog);
        mContext = context;

    }
    private TextView tvTopValue;
    private TextView tvBottomValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_heart_rate_select);
        // Window attributes are set after the content so the sheet spans the full width, wraps its
        // content height and uses the bottom animation style.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        findViewById(R.id.dialog_heart_rate_select_iv_close).setOnClickListener(view -> dismiss());
        tvTopValue = findViewById(R.id.dialog_heart_rate_select_tv_top_value);
        RulerView rvTop = findViewById(R.id.dialog_heart_rate_select_ruler_view_top);
        rvTop.setScaleLimit(10);
        rvTop.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // A null or empty report is ignored, keeping the previous display. Non-numeric
                // text makes Double.parseDouble throw NumberFormatException.
                if (result != null && !result.isEmpty()){
                    double dPressureAve = Double.parseDouble(result);
                    // result is overwritten with its rounded form, so "98.7" is shown and stored
                    // as "99".
                    result = String.format("%.0f", dPressureAve);
                    // The highlighted range starts at the number's length and covers the
                    // 3-character unit. For "99次/分" that range is 2 to 5.
                    tvTopValue.setText(ImageLoader.highlight(mContext,result + "次/分", R.style.text_12_578DF6, result.length(), result.length() + 3));
                    resultTop = result;
                }
            }
            @Override
            public void onScrollResult(String result) {
                // This duplicates onEndResult so the value follows the ruler while it moves. Any
                // change to one callback must be made in the other too.
                if (result != null && !result.isEmpty()){
                    double dPressureAve = Double.parseDouble(result);
                    result = String.format("%.0f", dPressureAve);
                    tvTopValue.setText(ImageLoader.highlight(mContext,result + "次/分", R.style.text_12_578DF6, result.length(), result.length() + 3));
                    resultTop = result;
                }
            }
        });
        tvBottomValue = findViewById(R.id.dialog_heart_rate_select_tv_bottom_value);
        RulerView rvBottom = findViewById(R.id.dialog_heart_rate_select_ruler_view_bottom);
        rvBottom.setScaleLimit(10);
        rvBottom.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                if (result != null && !result.isEmpty()){
                    double dPressureAve = Double.parseDouble(result);
                    String value = String.format("%.0f", dPressureAve);
                    tvBottomValue.setText(ImageLoader.highlight(mContext,value + "次/分", R.style.text_12_578DF6, value.length(), value.length() + 3));
                    // The bottom result stores the rounded string. "72.4" is shown and delivered as
                    // "72".
                    resultBottom = value;
                }
            }
            @Override
            public void onScrollResult(String result) {
                if (result != null && !result.isEmpty()){
                    double dPressureAve = Double.parseDouble(result);
                    String value = String.format("%.0f", dPressureAve);
                    tvBottomValue.setText(ImageLoader.highlight(mContext,value + "次/分", R.style.text_12_578DF6, value.length(), value.length() + 3));
                    resultBottom = value;
                }
            }
        });
        findViewById(R.id.dialog_heart_rate_select_tv_ok).setOnClickListener(view -> {
            // Each result stays null until its ruler has reported a non-empty value, so until then
            // OK leaves the sheet open.
            if (listener!= null && resultTop != null &&  resultBottom != null){
                dismiss();
                listener.onResult(resultTop,resultBottom);
            }
    });
    }
    /**
     * These instance fields start as null and are filled only by the ruler callbacks above.
     */
    private String resultTop;
    private String resultBottom;

}
