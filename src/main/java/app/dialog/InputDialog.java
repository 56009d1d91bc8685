/*
 * Bottom-anchored, full-width dialog with one text field that passes non-empty text to a
 * StringResultListener. onCreate inflates the layout, wires the close and confirm buttons, and
 * focuses the field so the soft keyboard opens. The listener may be set before or after show,
 * because the confirm handler reads it at click time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import common.util.StringUtils;
import app.input.StringResultListener;

/**
 * 带输入框的自定义对话框
 */
public class InputDialog extends Dialog {

    public EditText inputView;
    public StringResultListener listener;

    public InputDialog(Context context) {
        super(context, 2131821247);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427477);
        Window window = this.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        // Width and height are changed on the window's attributes and must be written back with
        // setAttributes to take effect.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //关闭按钮，点击取消对话框
        findViewById(2131231380).setOnClickListener(v -> dismiss());
        inputView = (EditText) findViewById(2131231379);
        // Confirm does nothing without a listener or with empty text, and it never dismisses the
        // dialog; closing is left to the listener or the close button.
        findViewById(2131231381).setOnClickListener(v -> {
            if (listener != null) {
                String input = StringUtils.getText(inputView);
                if (input.isEmpty()) {
                    return;
                }
                listener.onResult(input);
            }
        });
        // 自动弹出软键盘
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        // Together with requestFocus above, forcing the soft input visible shows the keyboard as
        // soon as the dialog appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setOnParamClickListener(StringResultListener listener){
       this.listener = listener;
    }

}
