/*
 * Shows two account options in a dialog; each opens its own activity through the stored context
 * and then dismisses, while the close button and the cancel text only dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.activity.TraderPasswordActivity;

public class AccountChoiceDialog extends Dialog {
    public  Context context;
public TextView marketAccountView;
public TextView passwordView;
    /**
     * Keeps the caller's context because both option handlers start activities with it.
     */
    public AccountChoiceDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_choice);
        findViewById(R.id.accountCloseButton).setOnClickListener(v -> dismiss());
        TextView cancelView = findViewById(R.id.accountCancelView);
        cancelView.setOnClickListener(v -> dismiss());
        // The two public view fields are set only here, so they stay null until onCreate has run.
        passwordView = findViewById(R.id.passwordView);
        passwordView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, TraderPasswordActivity.class));
            dismiss();
        });
        marketAccountView = findViewById(R.id.marketAccountView);
        marketAccountView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, MarketAccountActivity.class));
            dismiss();
        });
    }

}
