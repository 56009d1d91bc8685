/*
 * Watches the price field of a PriceEntryDialog and recomputes the CNY figures after each edit. It
 * keeps the text prefixed with "$" and checks the price against the dialog's bounds. It writes the
 * single-unit CNY total to the given view and, when the count field holds a number, writes the
 * dollar and CNY subtotal to the balance view. Empty, out-of-range or dot-leading prices reset
 * both figures.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceInputWatcher implements TextWatcher {
    public final PriceEntryDialog dialog;
    public final TextView totalView;

    public PriceInputWatcher(PriceEntryDialog dialog, TextView totalView) {
        this.dialog = dialog;
        this.totalView = totalView;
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
        if (trim.isEmpty()) {
            totalView.setText("= 0.00CNY");
            PriceEntryDialog.getBalanceView(dialog).setText("");
            PriceEntryDialog.getAmountInput(dialog).setHint("请输入价格");
            return;
        } else {
            if (!trim.startsWith("$")) {
                // Adding the prefix changes the text, so this watcher runs again with "$" in
                // place; the cursor is then moved to the end of the new text.
                PriceEntryDialog.getAmountInput(dialog).setText("$" + trim);
                PriceEntryDialog.getAmountInput(dialog).setSelection(PriceEntryDialog.getAmountInput(dialog).getText().toString().length());
            }
        }
        if (!trim.replaceAll("\\$", "").isEmpty() && !trim.startsWith(".") && !trim.startsWith("$.")) {
            double value = Double.parseDouble(trim.replaceAll("\\$", ""));
            if (value > PriceEntryDialog.getMaxPrice(dialog) || value < PriceEntryDialog.getMinPrice(dialog)) {
                totalView.setText("= 0.00CNY");
                PriceEntryDialog.getBalanceView(dialog).setText("");

                return;
            }

            // the dollar price is shown in CNY at a fixed rate of 7
            BigDecimal big = new BigDecimal(trim.replaceAll("\\$",""));
            // A price of $1.25 gives 8.75, shown as "= 8.75CNY"; the text comes from the double
            // value of the product.
            BigDecimal multiply = big.multiply(new BigDecimal(7));
            multiply.setScale(2, RoundingMode.HALF_UP);
            totalView.setText("= " + multiply.doubleValue() + "CNY");


            // The subtotal multiplies by the quantity. $2 and a quantity of 3 give "＄6 = 42.00CNY".
            String trim1 = PriceEntryDialog.getPriceInput(dialog).getText().toString().trim();
            // A count of just "." is treated as empty.
            if (!trim1.isEmpty() && !trim1.equals(".")) {
                BigDecimal multiply1 = new BigDecimal(7);
                BigDecimal count = new BigDecimal(trim1);

                BigDecimal multiply2 = big.multiply(multiply1).multiply(count);
                multiply2 = multiply2.setScale(2, RoundingMode.HALF_UP);
                // The dollar part is the unrounded product, so $1.25 and 3 show "＄3.75", while the
                // CNY part is rounded to two places.
                PriceEntryDialog.getBalanceView(dialog).setText("＄" + big.multiply(new BigDecimal(trim1)) + " = " + multiply2.toPlainString() + "CNY");

            } else PriceEntryDialog.getBalanceView(dialog).setText("");

        } else {
            totalView.setText("= 0.00CNY");
            PriceEntryDialog.getBalanceView(dialog).setText("");

        }
    }
}
