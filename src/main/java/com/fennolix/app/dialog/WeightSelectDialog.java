/*
 * A bottom sheet with a RulerView for weight. Each scroll or end report updates a readout that
 * carries a two-character unit and stores the latest value in resultData. The confirm button
 * dismisses and then passes that raw string, without the unit, to the StringResultListener. It
 * skips the call when no value or no listener exists.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.input.StringResultListener;
import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.view.RulerView;

/**
 * Bottom sheet for picking a weight on the ruler. The value is reported as a string through
 * StringResultListener.
 */
public class WeightSelectDialog extends Dialog {
    private Context mContext;
    private StringResultListener listener;
    /**
     * Null until the ruler reports a non-empty value.
     */
    private String resultData;

    public void setOnParamClickListener(StringResultListener listener) {
        this.listener = listener;
    }

    public WeightSelectDialog(@NonNull Context context) {
        super(context, R.style.photo_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weight_select);


        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView tvDate = findViewById(R.id.dialog_weight_select_tv_date);
        findViewById(R.id.dialog_weight_select_iv_close).setOnClickListener(v -> dismiss());
        TextView tvSelectValue = findViewById(R.id.dialog_weight_select_tv_select_value);
        RulerView rulerView = findViewById(R.id.rulerView);
        rulerView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Null or empty reports are ignored, so the previous value and readout stay.
                if (result != null && !result.isEmpty()) {
                    // The unit suffix is two characters, so the indices run from the value's
                    // length to length plus two: "60" gives "60公斤" with the range 2 to 4.
                    tvSelectValue.setText(ImageLoader.highlight(mContext, result + "公斤", R.style.text_12_4a4a, result.length(), result.length() + 2));
                    resultData = result;
                }
            }

            @Override
            public void onScrollResult(String result) {
                if (result != null && !result.isEmpty()) {
                    tvSelectValue.setText(ImageLoader.highlight(mContext, result + "公斤", R.style.text_12_4a4a, result.length(), result.length() + 2));
                    resultData = result;
                }
            }
        });
        // Dismisses before checking, so the dialog closes whether or not a value is reported.
        findViewById(R.id.dialog_weight_select_tv_ok).setOnClickListener(v -> {
            dismiss();
            if (resultData == null || listener == null) {
                return;
            }
            listener.onResult(resultData);
        });
    }
}
