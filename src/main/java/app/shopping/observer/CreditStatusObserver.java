/*
 * Turns the credit details returned by the server into the credit screen's status: an icon chosen
 * by credit score, a rating label, and the enabled state and styling of the recovery button. The
 * icon path is a string resource with the credit value and ".png" appended. Only a score below 6
 * together with a creditNum of 0 enables the button. Every other case disables it and applies the
 * same background and text colour. The subscription is stored through the activity's
 * setHistoryDisposable.
 */
package app.shopping.observer;

import android.content.Context;

import app.ui.ImageLoader;

import common.util.StringUtils;

import com.fennolix.app.activity.shopping.WalletCreditActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

public class CreditStatusObserver extends BaseObserver {
    public final WalletCreditActivity activity;

    public CreditStatusObserver(WalletCreditActivity activity, Context context) {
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
            AssetsDetailsBean bean = (AssetsDetailsBean) response.getData();
            // A successful response with null data leaves the icon, label and button unchanged.
            if (bean != null) {
                // 初始化信用状态

                // 信用信息
                ImageLoader.loadImage(activity, activity.getString(2131755237) + bean.getCredit() + ".png", WalletCreditActivity.getIconView(activity));

                // A score of 7 or more reads 信用优秀 (excellent), exactly 6 reads 合格 (passed), and
                // anything lower reads 不合格 (failed). For example, a score of 5 with creditNum 0
                // shows 不合格 and enables recovery, while 5 with creditNum 3 shows the same label
                // with the button disabled.
                if (bean.getCredit() >= 7) {
                    WalletCreditActivity.getAmountView(activity).setText("信用优秀");

                    // 申请回收按钮 不可用
                    WalletCreditActivity.getRecoveryButton(activity).setEnabled(false);
                    WalletCreditActivity.getRecoveryButton(activity).setBackgroundResource(2131165799);
                    // 按钮字体颜色
                    StringUtils.setTextColor(activity, 2131034234, WalletCreditActivity.getRecoveryButton(activity));
                } else if (bean.getCredit() == 6) {
                    WalletCreditActivity.getAmountView(activity).setText("合格");

                    // 申请回收按钮 不可用
                    WalletCreditActivity.getRecoveryButton(activity).setEnabled(false);
                    WalletCreditActivity.getRecoveryButton(activity).setBackgroundResource(2131165799);
                    // 按钮字体颜色
                    StringUtils.setTextColor(activity, 2131034234, WalletCreditActivity.getRecoveryButton(activity));
                } else {
                    // creditNum is only consulted in the low-score branch, and any non-zero value,
                    // negative included, keeps recovery disabled.
                    if (bean.getCreditNum() == 0) {
                        WalletCreditActivity.getAmountView(activity).setText("不合格");

                        // 申请回收按钮 可用
                        WalletCreditActivity.getRecoveryButton(activity).setEnabled(true);
                        WalletCreditActivity.getRecoveryButton(activity).setBackgroundResource(2131165767);
                        // 按钮字体颜色
                        StringUtils.setTextColor(activity, 2131034191, WalletCreditActivity.getRecoveryButton(activity));
                    } else {
                        WalletCreditActivity.getAmountView(activity).setText("不合格");

                        // 申请回收按钮 不可用
                        WalletCreditActivity.getRecoveryButton(activity).setEnabled(false);
                        WalletCreditActivity.getRecoveryButton(activity).setBackgroundResource(2131165799);
                        // 按钮字体颜色
                        StringUtils.setTextColor(activity, 2131034234, WalletCreditActivity.getRecoveryButton(activity));
                    }
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletCreditActivity.setHistoryDisposable(activity, d);
    }
}
