/*
 * A confirmation dialog. Its cancel control only closes it. Its save control closes it and then
 * notifies the listener set through setOnClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ActionDialog extends Dialog {
    public View.OnClickListener confirmListener;

    public ActionDialog(Context context) {
        super(context, 2131821246);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427493);

        TextView actionView = findViewById(2131231442);
        View cancelView = findViewById(2131231422);
        cancelView.setOnClickListener((view) -> dismiss());

        View saveView = findViewById(2131231423);
        saveView.setOnClickListener((view) -> {
            // Dismissal comes before the callback, so the dialog closes even with no listener set.
            // The listener always receives null as its View argument and must not rely on it.
            dismiss();
            if (confirmListener != null) confirmListener.onClick(null);
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
