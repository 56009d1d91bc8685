/*
 * A two-button message dialog. Cancel closes it, save calls the listener with a null view and then
 * closes it, and setTexts fills the title and message views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MessageDialog2 extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public View.OnClickListener confirmListener;

    public MessageDialog2(Context context) {
        super(context, 2131821246);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427491);
        titleView = findViewById(2131231351);
        messageView = findViewById(2131231349);
        View cancelView = findViewById(2131231348);
        cancelView.setOnClickListener((view) -> dismiss());

        View saveView = findViewById(2131231350);
        // With no listener set, the save control does nothing and the dialog stays open.
        saveView.setOnClickListener((view) -> {
            if (confirmListener != null) {
                confirmListener.onClick(null);
                dismiss();
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Both texts are applied together or not at all. Nothing changes before onCreate has found the
     * views, or if either string is null.
     */
    public void setTexts(String title, String message) {
        if (titleView != null && messageView != null && title != null && message != null) {
            titleView.setText(title);
            messageView.setText(message);
        }
    }
}
