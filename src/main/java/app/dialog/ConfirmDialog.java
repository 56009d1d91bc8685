package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.R;

/**
 * Shows a message. Both buttons dismiss; confirm then runs the listener, if one is set.
 */
public class ConfirmDialog extends Dialog {
    public String message;
    public View.OnClickListener confirmListener;
    public ConfirmDialog(Context context, String message){
        super(context,R.style.custom_dialog_style);
        this.message= message;
    }

    public ConfirmDialog(Context context){
        this(context, context.getString(R.string.credit_recovery_confirm));
    }

    /**
     * Runs after the confirm button has dismissed the dialog.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_market_message_confirm);
        TextView tv= findViewById(R.id.titleTxt);
        // The message is read in onCreate, so later changes to the field do not reach the view.
        tv.setText(message);
        findViewById(R.id.cancelBtn).setOnClickListener(view -> this.dismiss());
        findViewById(R.id.confirmBtn).setOnClickListener(new DismissClickListener(this));

    }
}
