/*
 * Recomputes the exchange cost whenever the amount field changes. It caps the amount at 10000,
 * multiplies it by the activity's rate, shows the result rounded to two decimals, and compares
 * that result with the digital coin balance. The comparison sets the activity's balance-enough
 * flag and switches the tip between a shortage warning and the fee percentage.
 */
package app.shopping.observer;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.ImageLoader;

import com.fennolix.app.activity.shopping.WalletExchangeActivity;

import java.math.BigDecimal;

public class ExchangeAmountWatcher implements TextWatcher {
    public final WalletExchangeActivity activity;

    public ExchangeAmountWatcher(WalletExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String s1 = s.toString().trim();
        // Empty input, or any text starting with 0 such as "0.5", shows a total of 0 and leaves
        // the balance flag and tip as they were.
        if (s1.isEmpty() || s1.startsWith("0")) {
            WalletExchangeActivity.getTotalView(activity).setText("所需元气晶：0");
            return;
        }

        double amount;
        try {
            amount = Double.parseDouble(s1);
        } catch (NumberFormatException e) {
            WalletExchangeActivity.getTotalView(activity).setText("所需元气晶：0");
            return;
        }
        if (amount > 10000) {
            WalletExchangeActivity.getAmountInput(activity).setText("10000");
            WalletExchangeActivity.getAmountInput(activity).setSelection(WalletExchangeActivity.getAmountInput(activity).length());
            amount = 10000;
        }

        // While the rate is 0 or less, no total or tip is written.
        if (amount > 0 && WalletExchangeActivity.getRate(activity) > 0) {
            // new BigDecimal(double) keeps the exact binary value, so rounding happens only at
            // setScale. For example, 100 at rate 1.35 gives 135.00, displayed as 135.0.
            BigDecimal multiply = new BigDecimal(amount).multiply(new BigDecimal(WalletExchangeActivity.getRate(activity)));
            multiply = multiply.setScale(2, BigDecimal.ROUND_HALF_UP);
            WalletExchangeActivity.getTotalView(activity).setText("所需元气晶：" + multiply.doubleValue());

            if (multiply.doubleValue() > WalletExchangeActivity.getDigitalCoinAmount(activity)) {
                WalletExchangeActivity.getTipView(activity).setText("元气晶不足");
                WalletExchangeActivity.setBalanceEnough(activity, false);
            } else {
                WalletExchangeActivity.setBalanceEnough(activity, true);
                String tip = "兑换手续费：" + WalletExchangeActivity.getSendCount(activity) + "%";
                WalletExchangeActivity.getTipView(activity).setText(ImageLoader.getStyledText(activity, tip, 2131821260, 0, 6));
            }
        }
    }
}
