/*
 * A bottom-sheet weight picker. WeightRulerListener stores the ruler's value in selectedValue and
 * shows it in the data text view. Save closes the dialog and passes that value to the
 * StringResultListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.input.StringResultListener;

import com.fennolix.app.view.RulerView;

/**
 * 体重选择对话框
 */
public class WeightPickerDialog extends Dialog {
    public Context context;
    public StringResultListener listener;
    /**
     * Stays null until the ruler reports a non-empty value.
     */
    public String selectedValue;  // 当前选中的体重值

    public WeightPickerDialog(Context context) {
        super(context, 2131821249);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427496);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView titleTxt = findViewById(2131231446);
        findViewById(2131231445).setOnClickListener((view) -> dismiss());

        // 数据显示
        TextView dataTxt = findViewById(2131231448);
        // 体重尺
        RulerView rulerView = findViewById(2131231983);
        rulerView.setOnChooseResulterListener(new WeightRulerListener(this, dataTxt));

        View saveView = findViewById(2131231447);
        // Dismissal runs first. Nothing is reported if no listener is set or the ruler never
        // reported a value, so saving with an untouched ruler sends nothing.
        saveView.setOnClickListener((view) -> {
            dismiss();
            if (selectedValue != null && listener != null) {
                listener.onResult(selectedValue);
            }
        });
    }

    public void setOnParamClickListener(StringResultListener listener) {
        this.listener = listener;
    }
}
