/*
 * Updates the re-exchange screen as an amount is typed. The supplied label echoes the entered text
 * as the required fragment count, input over 10000 is reset to 10000, and the tip warns when the
 * entry exceeds the activity's available amount.
 */
package app.shopping.observer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.fennolix.app.activity.shopping.WalletReexchangeActivity;

public class ReexchangeAmountWatcher implements TextWatcher {
    public final WalletReexchangeActivity activity;
    public final TextView label;

    public ReexchangeAmountWatcher(final WalletReexchangeActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString().trim();
        if (value.isEmpty()) {
            label.setText("所需灵芝碎片：0");
            WalletReexchangeActivity.getTipView(activity).setText("");
        } else {
            label.setText("所需灵芝碎片：" + value);

            // Text that fails to parse keeps amount at 0, so no warning appears. Above 10000, the
            // parsed value is still the one compared below.
            double amount = 0;
            try {
                amount = Double.parseDouble(value);
                if (amount > 10000) {
                    WalletReexchangeActivity.getAmountInput(activity).setText("10000");
                    WalletReexchangeActivity.getAmountInput(activity).setSelection(WalletReexchangeActivity.getAmountInput(activity).length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An available amount of 0 or less never warns. For example, 50 available with 80
            // entered shows the warning, and 80 entered with 80 available clears it.
            if (WalletReexchangeActivity.getAmount(activity) > 0 && WalletReexchangeActivity.getAmount(activity) < amount) {
                WalletReexchangeActivity.getTipView(activity).setText("可用灵芝碎片不足");
            } else {
                WalletReexchangeActivity.getTipView(activity).setText("");
            }
        }
    }
}
