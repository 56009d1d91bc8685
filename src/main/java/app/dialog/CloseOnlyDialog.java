/*
 * Shows a fixed layout whose single confirm view dismisses the dialog; there is no listener and no
 * result.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fennolix.app.R;

public class CloseOnlyDialog extends Dialog {
    public CloseOnlyDialog(Context context) {
        super(context, R.style.custom_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_market_store_close);
        findViewById(R.id.storeCloseConfirmView).setOnClickListener(v -> this.dismiss());
    }
}
