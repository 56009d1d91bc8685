/*
 * Reads the user's level from the server, sets the exchange fee percentage and rate on the
 * activity, and then shows the fee tip and the whole number of units the current digital coin
 * balance can buy. Levels "1" to "5" map to fees of 50, 35, 31, 28 and 25 percent, each with a
 * rate of 1 plus that fee as a fraction. Any other level keeps the previous values.
 * ExchangeAmountWatcher reads the same rate and fee, so while the rate is 0 or less it shows no
 * total.
 */
package app.shopping.observer;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.activity.shopping.WalletExchangeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserLevelDetailBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class ExchangeLevelObserver extends BaseObserver {
    public final WalletExchangeActivity activity;

    public ExchangeLevelObserver(WalletExchangeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {
            // 用户等级详情
            UserLevelDetailBean bean = (UserLevelDetailBean) response.getData();
            String level = bean.getLevel();
            // Both level and directPush must be non-null, or nothing on screen changes. directPush
            // is not used beyond this check.
            if (level != null && bean.getDirectPush() != null) {
                switch (level) {
                    case "1":
                        WalletExchangeActivity.setSendCount(activity, 50);
                        WalletExchangeActivity.setRate(activity, 1.5);
                        break;
                    case "2":
                        WalletExchangeActivity.setSendCount(activity, 35);
                        WalletExchangeActivity.setRate(activity, 1.35);
                        break;
                    case "3":
                        WalletExchangeActivity.setSendCount(activity, 31);
                        WalletExchangeActivity.setRate(activity, 1.31);
                        break;
                    case "4":
                        WalletExchangeActivity.setSendCount(activity, 28);
                        WalletExchangeActivity.setRate(activity, 1.28);
                        break;
                    case "5":
                        WalletExchangeActivity.setSendCount(activity, 25);
                        WalletExchangeActivity.setRate(activity, 1.25);
                        break;
                }

                // 兑换价格
                if (WalletExchangeActivity.getSendCount(activity) > 0) {
                    String tip = "兑换手续费：" + WalletExchangeActivity.getSendCount(activity) + "%";
                    WalletExchangeActivity.getTipView(activity).setText(ImageLoader.getStyledText(activity, tip, 2131821260, 0, 6));

                    if (WalletExchangeActivity.getDigitalCoinAmount(activity) > 0 && WalletExchangeActivity.getRate(activity) > 0) {
                        // The price is balance divided by rate, rounded half-up to two decimals
                        // and then cut to a whole number by intValue(). For example, a balance of
                        // 1000 at rate 1.35 gives 740.74, displayed as 740.
                        BigDecimal amount = new BigDecimal(WalletExchangeActivity.getDigitalCoinAmount(activity)).divide(new BigDecimal(WalletExchangeActivity.getRate(activity)), 2, BigDecimal.ROUND_HALF_UP);
                        amount.setScale(0, BigDecimal.ROUND_HALF_UP);
                        WalletExchangeActivity.getPriceView(activity).setText(String.valueOf(amount.intValue()));
                    }
                } else {
                    // A fee of 0 or less shows a price of 0 and leaves the tip text untouched.
                    WalletExchangeActivity.getPriceView(activity).setText("0");
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletExchangeActivity.setSendDisposable(activity, d);
    }
}
