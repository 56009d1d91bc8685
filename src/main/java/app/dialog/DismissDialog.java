/*
 * Shows a custom-styled dialog whose only wired button, dismiss_btn_entity, closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fennolix.app.R;

public class DismissDialog extends Dialog {

    public DismissDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_dismiss);

        // Nothing is reported to the caller; dismissal is the whole effect.
        findViewById(R.id.dismiss_btn_entity).setOnClickListener((v) -> {
            dismiss();
        });
    }

}
