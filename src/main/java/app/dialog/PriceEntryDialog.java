/*
 * Takes a dollar price and a count in a bottom sheet, and passes them on only after a server check
 * for unfinished trades. amountInput holds the price, which PriceInputWatcher keeps prefixed with
 * "$" and turns into a CNY total. priceInput holds the count, which QuantityInputWatcher caps, and
 * both watchers write the subtotal to balanceView. Submit checks the price against minPrice and
 * maxPrice, then calls marketUnfinishedTrade, whose observer either shows a MessageDialog about a
 * pending trade or calls the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.input.DecimalInputFilter;
import app.input.StringPairListener;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;

import java.util.Objects;

public class PriceEntryDialog extends Dialog {
    public EditText amountInput;
    public TextView balanceView;
    public EditText priceInput;
    /**
     * Both bounds start at 0 and change only through the setters, so until they are set only a
     * price of 0 is in range.
     */
    public double minPrice = 0;
    public double maxPrice = 0;

    public Context context;

    public StringPairListener listener;

    public PriceEntryDialog(Context context) {
        super(context, R.style.bottom_dialog_style);
        this.context = context;
    }

    public static TextView getBalanceView(PriceEntryDialog dialog) {
        return dialog.balanceView;
    }

    public static EditText getAmountInput(PriceEntryDialog dialog) {
        return dialog.amountInput;
    }

    public static double getMaxPrice(PriceEntryDialog dialog) {
        return dialog.maxPrice;
    }

    public static double getMinPrice(PriceEntryDialog dialog) {
        return dialog.minPrice;
    }

    public static EditText getPriceInput(PriceEntryDialog dialog) {
        return dialog.priceInput;
    }

    public static Context getContext(PriceEntryDialog dialog) {
        return dialog.context;
    }

    public static StringPairListener getListener(PriceEntryDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_market_deposit2);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        TextView titleView = findViewById(R.id.userNameView);
        titleView.setText(ImageLoader.formatUserName(MyApp.currentUser.getUserName()));
        amountInput = findViewById(R.id.amountInput);

        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        TextView totalView = findViewById(R.id.totalView);
        priceInput = findViewById(R.id.priceInput);
        balanceView = findViewById(R.id.balanceView);
        // Each watcher reads the other field through the static getters, so the subtotal updates
        // whichever field is edited.
        amountInput.addTextChangedListener(new PriceInputWatcher(this, totalView));
        priceInput.addTextChangedListener(new QuantityInputWatcher(this));
        findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());
        findViewById(R.id.submitBtn).setOnClickListener(v -> {
            // goodsId is the count text and goodsName is the price with every "$" removed;
            // balanceView's text is read so the observer can require a computed subtotal.
            final String goodsId = priceInput.getText().toString().trim();
            final String goodsName = amountInput.getText().toString().trim().replaceAll("\\$","");
            final String priceText = balanceView.getText().toString().trim();

            // Prices that are empty or start with "." skip the range check; a price outside the
            // range shows a toast and stops before any request is made.
            if(!goodsName.isEmpty() && !goodsName.startsWith(".")) {
                double value = Double.parseDouble(goodsName);
                if (value > maxPrice || value < minPrice) {
                    ToastUtil.showToast("价格超出区间");

                    return;
                }
            }
            // The dialog stays open here; the observer decides whether the values reach the
            // listener.
            CommonDao.getInstance().marketUnfinishedTrade(this.context, new PriceEntryUnfinishedTradeObserver(this, this.context, goodsId, goodsName, priceText));

        });
    }

    public void setOnParam2ClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    /**
     * Null, empty or unparsable text leaves the previous bound in place: for example "12.5" sets
     * 12.5, and "abc" changes nothing.
     */
    public void setMaxPrice(String maxPrice) {
        if (!Objects.isNull(maxPrice) && !maxPrice.isEmpty()) {
            try {
                this.maxPrice = Double.parseDouble(maxPrice);
            } catch (Exception e) {
            }
        }
    }

    public void setMinPrice(String minPrice) {
        if (!Objects.isNull(minPrice) && !minPrice.isEmpty()) {
            try {
                this.minPrice = Double.parseDouble(minPrice);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clearing both fields fires both watchers, and each of them then clears the figures it
     * writes.
     */
    public void clearInputs() {
        if (Objects.nonNull(amountInput)) amountInput.setText("");
        if (Objects.nonNull(priceInput)) priceInput.setText("");
    }

}
