/*
 * Watches the count field of a PriceEntryDialog. It caps the count at 10000 and, when the price
 * field holds an in-range price, writes the dollar and CNY subtotal to the balance view.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class QuantityInputWatcher implements TextWatcher {
    public final PriceEntryDialog dialog;

    public QuantityInputWatcher(PriceEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String trim = s.toString().trim();

        // Keeps the cursor at the end on every change, including the rewrite below.
        PriceEntryDialog.getPriceInput(dialog).setSelection(PriceEntryDialog.getPriceInput(dialog).getText().toString().trim().length());
        // Counts that are empty or start with "." or "0" clear the subtotal.
        if (!trim.isEmpty() && !trim.startsWith(".") && !trim.startsWith("0")) {

            if (Double.parseDouble(trim) > 10000) {
                // Rewriting the text runs this watcher again with "10000", which is not above the
                // cap, so the subtotal is computed on that pass.
                PriceEntryDialog.getPriceInput(dialog).setText("10000");
                return;
            }
            String trim1 = PriceEntryDialog.getAmountInput(dialog).getText().toString().trim().replaceAll("\\$", "");
            // Without a usable price the subtotal is left as it was.
            if (trim1.isEmpty() || trim1.startsWith(".")) return;
            double value = Double.parseDouble(trim1);

            if (value > PriceEntryDialog.getMaxPrice(dialog) || value < PriceEntryDialog.getMinPrice(dialog)) {
                PriceEntryDialog.getBalanceView(dialog).setText("");
                return;
            }
            if (!trim1.isEmpty()) {
                BigDecimal multiply1 = new BigDecimal(trim1);
                BigDecimal multiply2 = new BigDecimal(7);

                BigDecimal count = new BigDecimal(trim);

                BigDecimal multiply = multiply1.multiply(multiply2).multiply(count);
                multiply = multiply.setScale(2, RoundingMode.HALF_UP);
                // A price of $1.5 and a count of 4 give "＄6.00 = 42.00CNY"; unlike in the price
                // watcher, both parts are rounded to two places.
                PriceEntryDialog.getBalanceView(dialog).setText("＄" + multiply1.multiply(count).setScale(2,RoundingMode.HALF_UP).toPlainString() + " = " + multiply.toPlainString() + "CNY");
            } else {
                PriceEntryDialog.getBalanceView(dialog).setText("");
            }

        } else {
            PriceEntryDialog.getBalanceView(dialog).setText("");

        }
    }
}
