/*
 * Lets the user pick a payment method in a bottom sheet. Tapping one of the two icons records a
 * type in selectedPayType and swaps both images so only the chosen one looks selected. The pay
 * button and the close button both dismiss and report the key "select_pay" to the listener, with
 * the current type as text. onCreate also requests the user's account list, and onStop disposes
 * any subscription stored through setDisposable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.input.StringPairListener;

import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class PayMethodDialog extends Dialog {

    public FrameLayout headerLayout;
    public TextView titleView;
    public TextView priceView2;
    public TextView subtitleView;
    public ImageView wechatIcon;
    public ImageView balanceIcon;
    public FrameLayout priceView;
    public StringPairListener listener;
    public Context context;
    /**
     * Subscription of the account-list request, if one was stored with setDisposable; onStop
     * disposes it.
     */
    public Disposable disposable;
    /**
     * Stays 0 until an icon is tapped, becomes 1 after wechatIcon and 2 after balanceIcon; it is
     * reported as a string, so an untouched dialog yields "0".
     */
    public int selectedPayType = 0;

    public PayMethodDialog(Context context) {
        super(context, R.style.bottom_dialog_style);
        this.context = context;
    }

    /**
     * These static accessors give code outside this class read and write access to the views and
     * the state; the view getters return null before onCreate.
     */
    public static Disposable setDisposable(PayMethodDialog dialog, Disposable disposable) {
        dialog.disposable = disposable;
        return disposable;
    }

    public static TextView getPriceView2(PayMethodDialog dialog) {
        return dialog.priceView2;
    }

    public static FrameLayout getPriceView(PayMethodDialog dialog) {
        return dialog.priceView;
    }

    public static TextView getSubtitleView(PayMethodDialog dialog) {
        return dialog.subtitleView;
    }

    public static TextView getTitleView(PayMethodDialog dialog) {
        return dialog.titleView;
    }

    public static int getSelectedPayType(PayMethodDialog dialog) {
        return dialog.selectedPayType;
    }

    public static ImageView getWechatIcon(PayMethodDialog dialog) {
        return dialog.wechatIcon;
    }

    public static ImageView getBalanceIcon(PayMethodDialog dialog) {
        return dialog.balanceIcon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deposit);

        // Pins the window to the bottom edge at full width and content height, using the
        // BottomDialogAnimation style.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        priceView = findViewById(R.id.priceView);
        titleView = findViewById(R.id.titleView);
        subtitleView = findViewById(R.id.subtitleView);
        balanceIcon = findViewById(R.id.balanceIcon);
        headerLayout = findViewById(R.id.headerLayout);
        priceView2 = findViewById(R.id.priceView2);
        wechatIcon = findViewById(R.id.wechatIcon);

        balanceIcon.setOnClickListener(v -> {
            selectedPayType = 2;
            wechatIcon.setImageResource(R.drawable.ic_payway_n);
            balanceIcon.setImageResource(R.drawable.ic_payway_dark_y);

        });
        wechatIcon.setOnClickListener(v -> {
            selectedPayType = 1;
            wechatIcon.setImageResource(R.drawable.ic_payway_dark_y);
            balanceIcon.setImageResource(R.drawable.ic_payway_n);

        });
        findViewById(R.id.payBtn).setOnClickListener(v -> {
            this.dismiss();

            if (Objects.nonNull(listener)) {
                listener.onResult("select_pay", String.valueOf(selectedPayType));
            }
        });
        // Closing reports exactly as paying does, so the listener cannot tell the two apart from
        // the arguments.
        findViewById(R.id.closeBtn).setOnClickListener(v -> {
            this.dismiss();
            if (Objects.nonNull(listener)) {
                listener.onResult("select_pay", String.valueOf(selectedPayType));
            }
        });

        // Sent after all the view lookups above, so the fields are already set when the observer,
        // which receives this dialog, runs.
        CommonDao.getInstance().userAccountLlist(context, new AccountSelectObserver(this, context));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Skips dispose when nothing was stored or the subscription has already ended.
        if (Objects.nonNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnParam2ClickListener(StringPairListener listener) {
        this.listener = listener;

    }

    public static FrameLayout getHeaderLayout(PayMethodDialog dialog) {
        return dialog.headerLayout;
    }

    /**
     * Returns the value it stored, so callers can use the assignment as an expression.
     */
    public static int setSelectedPayType(PayMethodDialog dialog, int selectedPayType) {
        dialog.selectedPayType = selectedPayType;
        return selectedPayType;
    }
}
