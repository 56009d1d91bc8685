/*
 * Shows a title with cancel and confirm buttons. Cancel only dismisses, while confirm dismisses
 * and then runs the listener set through setOnClickListener, if there is one.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.R;

import java.util.Objects;

public class MessageDialog extends Dialog {

    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public View.OnClickListener confirmListener;

    public MessageDialog(Context context) {
        super(context, R.style.custom_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_market_message);
        titleView = findViewById(R.id.messageTitleView);
        cancelView = findViewById(R.id.cancelView);
        cancelView.setOnClickListener(v -> MessageDialog.this.dismiss());
        confirmView = findViewById(R.id.confirmView);
        confirmView.setOnClickListener(v -> {
            MessageDialog.this.dismiss();
            if(Objects.nonNull(confirmListener)){
                confirmListener.onClick(v);
            }
        });

    }

    /**
     * Can be called before or after show, because the confirm handler reads the field only when
     * clicked.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;

    }

    /**
     * The three setters need the views found in onCreate, so they do nothing until the dialog has
     * been shown; callers must show first and then set text.
     */
    public void setConfirmText(String text) {
        if (Objects.nonNull(confirmView)) confirmView.setText(text);
    }

    public void setTitleGravity(int gravity) {
        if (Objects.nonNull(titleView)) titleView.setGravity(gravity);
    }

    public void setTitleText(String text) {
        if (Objects.nonNull(titleView)) titleView.setText(text);
    }
}
