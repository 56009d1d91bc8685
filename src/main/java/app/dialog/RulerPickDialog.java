/*
 * Bottom sheet with two ruler pickers whose chosen values are reported together through a
 * StringPairListener. Each ruler gets its own listener object built with this dialog. The static
 * accessors at the end expose the context and the two text views, and set firstValue and
 * secondValue. The confirm button dismisses the dialog and reports only after both values have
 * been set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.input.StringPairListener;

import com.fennolix.app.view.RulerView;

/**
 * 选择参数和标尺范围刻度的对话框
 */
public class RulerPickDialog extends Dialog {

    public Context context;
    public StringPairListener listener;
    public String firstValue;
    public String secondValue;
    public TextView firstView;
    public TextView secondView;

    public RulerPickDialog(Context context) {
        super(context, 2131821249);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427476);
        Window window = this.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //关闭按钮，点击取消对话框
        findViewById(2131231363).setOnClickListener(view -> dismiss());
        firstView = (TextView) findViewById(2131231368);
        RulerView rulerView1 = (RulerView) findViewById(2131231365);
        // Both rulers get the same scale limit of 10, and separate listener classes keep the first
        // and second values apart.
        rulerView1.setScaleLimit(10);
        rulerView1.setOnChooseResulterListener(new FirstTextRulerListener(this));

        secondView = (TextView) findViewById(2131231366);
        RulerView rulerView2 = (RulerView) findViewById(2131231364);
        rulerView2.setScaleLimit(10);
        rulerView2.setOnChooseResulterListener(new SecondTextRulerListener(this));
        //确定
        findViewById(2131231367).setOnClickListener(view -> {
            // Confirm is ignored until both values are non-null and a listener exists; dismiss
            // runs before the callback is invoked.
            if (listener != null && firstValue != null && secondValue!= null) {
                dismiss();
                listener.onResult(firstValue, secondValue);
            }
        });
    }

    public void setOnParamClickListener(StringPairListener listener){
       this.listener = listener;
    }

    // 标尺监听器取用
    public static Context getHostContext(RulerPickDialog dialog) {
        // These static helpers take the dialog as an argument and read or write its public fields;
        // the values stay null until set, which keeps confirm inactive.
        return dialog.context;
    }

    public static TextView getFirstView(RulerPickDialog dialog) {
        return dialog.firstView;
    }

    public static TextView getSecondView(RulerPickDialog dialog) {
        return dialog.secondView;
    }

    public static void setFirstValue(RulerPickDialog dialog, String value) {
        dialog.firstValue = value;
    }

    public static void setSecondValue(RulerPickDialog dialog, String value) {
        dialog.secondValue = value;
    }

}
