/*
 * Builds a loading dialog in its constructor, so the message is set before show. Back-key
 * cancelling is off; cancel closes the dialog through CancelClickListener, and confirm calls
 * onConfirm through ConfirmClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennolix.app.R;

public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context, String message) {
        super(context, R.style.LoadingDialog);

        setContentView(R.layout.layout_dialog_loading2);

        setCancelable(false);

        TextView messageView = findViewById(R.id.loading_text_message);
        messageView.setText(message);

        findViewById(R.id.loading_cancel_btn).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.loading_confirm_btn).setOnClickListener(new ConfirmClickListener(this));

    }

    // 确认操作未实现，调用时抛出空指针异常
    public void onConfirm() {
        throw null;
    }

}
