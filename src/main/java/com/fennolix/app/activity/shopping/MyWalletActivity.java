/*
 * Shows the user's wallet: the avatar and nickname from MyApp.currentUser, four balance labels,
 * and links to the credit, asset, exchange, replacement and account screens. initView wires every
 * click. onResume asks for asset details each time the screen comes to the front, and also asks
 * for user details while the current user has no trade password; the observers for both calls are
 * given this activity. The exchange, re-exchange and replacement entries each pass two gates.
 * First the trade-password flag is checked, then marketUnfinishedTrade runs, which hands the
 * navigation on as a listener. Public fields and static get/set helpers let outside code, such as
 * those observers, reach the labels, assetsDetails, tradeInProgress and the inherited disposable.
 */
package com.fennolix.app.activity.shopping;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.MessageDialog;
import app.shopping.observer.MyWalletObserver;
import app.shopping.observer.UnfinishedTradeObserver;
import app.shopping.observer.UserDetailObserver;
import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

public class MyWalletActivity extends FullActivity {

    /**
     * The four labels are only looked up in initView and handed out through the static getters.
     * Their text is never set in this class.
     */
    public TextView creditText;
    /**
     * Bound to R.id.tv_mw_gold. The tv_mw_assets view is used only as a click target.
     */
    public TextView assetsText;
    /**
     * Bound to R.id.tv_mw_lucida.
     */
    public TextView fragmentText;
    public TextView goldText;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }
    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_rule).setOnClickListener(v -> openActivity(this, TradeRuleActivity.class));
        creditText = findViewById(R.id.tv_mw_credit);
        creditText.setOnClickListener(v -> openActivity(this, WalletCreditActivity.class));
        // This entry and the fragment entry both open WalletAssetsActivity and differ only in the
        // value of the "title" extra.
        findViewById(R.id.tv_mw_assets).setOnClickListener(v -> openActivity(this, WalletAssetsActivity.class,"title","元气晶"));
        assetsText = findViewById(R.id.tv_mw_gold);
        findViewById(R.id.tv_mw_fragment).setOnClickListener(v -> openActivity(this, WalletAssetsActivity.class,"title","灵芝碎片"));
        fragmentText = findViewById(R.id.tv_mw_lucida);
        goldText = findViewById(R.id.tv_mw_gold_number);
        findViewById(R.id.yellow_assets).setOnClickListener(v -> {
            // The flag is read from MyApp.currentUser on every tap, never cached, so the gate
            // follows whatever the current user object holds at that moment.
            if (!MyApp.currentUser.isTradePwd()) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.show();
                dialog.setTitleText("请先完善交易密码，在进行操作");
                dialog.setTitleGravity(Gravity.CENTER);
                // Confirming the dialog leads to the trade-password screen, and the return below
                // stops the tap from going any further.
                dialog.setOnClickListener(v1 -> MyWalletActivity.this.openActivity(this, TraderPasswordActivity.class));
                return;
            }
            // Until asset details have arrived, assetsDetails is null and the tap does nothing. An
            // empty digital-coin value is ignored in the same way, so the exchange screen never
            // gets an empty "digitalCoin" extra.
            if (assetsDetails == null || assetsDetails.getDigitalCoin().isEmpty()) return;
            // Navigation is wrapped in a listener and handed to marketUnfinishedTrade rather than
            // run here.
            marketUnfinishedTrade((v1) -> MyWalletActivity.this.openActivity(this, WalletExchangeActivity.class,"digitalCoin",assetsDetails.getDigitalCoin()));
        });
        findViewById(R.id.purple_assets).setOnClickListener(v -> {
            if (!MyApp.currentUser.isTradePwd()) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.show();
                dialog.setTitleText("请先完善交易密码，在进行操作");
                dialog.setTitleGravity(Gravity.CENTER);
                dialog.setOnClickListener(v1 -> MyWalletActivity.this.openActivity(this, TraderPasswordActivity.class));
                return;
            }
            // Same gate as the yellow entry, but it checks the virtual-coin value and passes it as
            // the "lucidum" extra.
            if (assetsDetails == null || assetsDetails.getVirtualCoin().isEmpty()) return;
            marketUnfinishedTrade( v1 -> {
                MyWalletActivity.this.openActivity(this, WalletReexchangeActivity.class,"lucidum",assetsDetails.getVirtualCoin());
            });
        });
        findViewById(R.id.red_assets).setOnClickListener(v -> {
            // Unlike the yellow and purple entries, this one needs no asset details before the
            // unfinished-trade check.
            if (!MyApp.currentUser.isTradePwd()) {
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.show();
                    dialog.setTitleText("请先完善交易密码，在进行操作");
                    dialog.setTitleGravity(Gravity.CENTER);
                    dialog.setOnClickListener(v1 -> MyWalletActivity.this.openActivity(this, TraderPasswordActivity.class));
                    return;
                }
                //                    跳置换实物列表
                marketUnfinishedTrade(v1 -> MyWalletActivity.this.openActivity(this, ReplacementObjectsListActivity.class));
        });
        // The account and trade-password links pass no gate.
        findViewById(R.id.green_assets).setOnClickListener(v -> openActivity(this, MarketAccountActivity.class));
        findViewById(R.id.tv_mw_tradePassword).setOnClickListener(v -> openActivity(this, TraderPasswordActivity.class));
        ImageView headImage = findViewById(R.id.iv_mw_portrait);
        // getHeadUrl must return non-null here.
        String heads = MyApp.currentUser.getHeadUrl();
        if (heads.startsWith("http"))  ImageLoader.load(this,heads,headImage, R.mipmap.default_img_bg);
        else ImageLoader.load(this,"http://"+heads,headImage, R.mipmap.default_img_bg);
        TextView nickName = findViewById(R.id.tv_mw_nickname);
        nickName.setText(MyApp.currentUser.getNickname());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balances are asked for again after the user comes back from
        // the exchange or replacement screens.
        CommonDao.getInstance().
                assetsDetial(this, new MyWalletObserver(this,MyWalletActivity.this));
        // User details are fetched only while the trade password is still missing.
        if(!MyApp.currentUser.isTradePwd())
            CommonDao.getInstance().userDetail(this, new UserDetailObserver(this, this));
    }
    // Ignores further taps while a check for unfinished trades is pending.
    private void marketUnfinishedTrade(View.OnClickListener onClickListener){
        if (tradeInProgress) return;
        // UnfinishedTradeObserver clears the flag through setLoading once the check has answered.
        tradeInProgress = true;
        CommonDao.getInstance().marketUnfinishedTrade(this, new UnfinishedTradeObserver(this,MyWalletActivity.this,onClickListener));
    }

    /**
     * Null until setAssetsDetails stores a bean. The yellow and purple click handlers treat null
     * as "not loaded yet".
     */
    public AssetsDetailsBean assetsDetails;

    /**
     * Set by marketUnfinishedTrade and reset only through setLoading.
     */
    public boolean tradeInProgress;

    public static AssetsDetailsBean getAssetsDetails(MyWalletActivity activity) {
        return activity.assetsDetails;
    }

    public static AssetsDetailsBean setAssetsDetails(MyWalletActivity activity, AssetsDetailsBean bean) {
        activity.assetsDetails = bean;
        return bean;
    }

    public static TextView getCreditText(MyWalletActivity activity) {
        return activity.creditText;
    }

    public static TextView getAssetsText(MyWalletActivity activity) {
        return activity.assetsText;
    }

    public static TextView getFragmentText(MyWalletActivity activity) {
        return activity.fragmentText;
    }

    public static TextView getGoldText(MyWalletActivity activity) {
        return activity.goldText;
    }

    /**
     * Returns its argument, so a caller can assign and test in one expression.
     */
    public static boolean setLoading(MyWalletActivity activity, boolean loading) {
        activity.tradeInProgress = loading;
        return loading;
    }

    /**
     * This setter and the two below all write the same inherited disposable field, so it holds
     * whichever was set last.
     */
    public static Disposable setAssetsDisposable(MyWalletActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setUnfinishedDisposable(MyWalletActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setUserDisposable(MyWalletActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
