/*
 * Drives the wallet screens against the server state that the harness prepares. Most tests reach a
 * screen through fromWallet, which opens the wallet from the Shop tab, taps a button and builds
 * the screen it starts. Each test then checks the screen's texts and reads the server's wallet
 * state back through wallet() to confirm that balances and credit actually changed. Crystal turns
 * into fragments at rate 1.5 and fragments turn back one for one, so the expected amounts follow
 * from these rates.
 */
package com.fennolix.app.shop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.activity.shopping.TradeRuleActivity;
import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.activity.shopping.WalletCreditActivity;
import com.fennolix.app.activity.shopping.WalletCreditSubmitSuccessActivity;
import com.fennolix.app.activity.shopping.WalletExchangeActivity;
import com.fennolix.app.activity.shopping.WalletExchangeReexchangeSubmitSuccessActivity;
import com.fennolix.app.activity.shopping.WalletReexchangeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My wallet (我的钱包): balances, asset details, credit, exchange and re-exchange. */
public class WalletTest extends ShopHarness {

    static final String A = "13933330001", B = "13933330002";

    /** Opens the wallet, taps id (an exchange first checks for unfinished trades) and returns the screen it starts. */
    <T extends Activity> T fromWallet(int id) {
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // The tap waits for the wallet's first asset load to arrive.
        await(() -> wallet.assetsDetails != null);
        click(wallet, id);
        // tradeInProgress stays true while the unfinished-trade check runs, so waiting on it lets
        // that check answer before the started screen is built.
        await(() -> !wallet.tradeInProgress);
        return next(wallet);
    }

    @Test
    public void walletFromTheMineTabShowsBalancesAndCredit() {
        String a = trader(A);
        // The 15 crystal granted by fragments are all spent on the 10 fragments, so the grant
        // below leaves the crystal balance at exactly 100.5.
        fragments(A, a, 10);
        server.grantCrystal(A, "100.5");
        // The wallet is reached through the Mine tab's menu here instead of open(), so the Shop
        // tab's flag checks play no part.
        MainActivity main = main();
        click(main, R.id.tab_five);
        click(main, R.id.tv_menu_wallet);
        MyWalletActivity wallet = next(main);
        await(() -> wallet.assetsDetails != null);
        // A new trader's credit is 7, and no order is open, so nothing is frozen.
        assertEquals("信用分: 7", text(wallet, R.id.tv_mw_credit));
        assertEquals("100.5", text(wallet, R.id.tv_mw_gold));
        assertEquals("10", text(wallet, R.id.tv_mw_lucida));
        assertEquals("冻结: 0", text(wallet, R.id.tv_mw_gold_number));
    }

    @Test
    public void tradeRulesOpenFromTheWallet() {
        trader(A);
        TradeRuleActivity rules = fromWallet(R.id.tv_rule);
        assertTrue(text(rules, R.id.tv_content_1).startsWith("集市交易："));
        assertEquals("交易规则", text(rules, R.id.tv_title));
    }

    @Test
    public void crystalDetailListsHistoryAndLeadsToExchange() {
        trader(A);
        server.grantCrystal(A, "30");
        WalletAssetsActivity assets = fromWallet(R.id.tv_mw_assets);
        // The test waits for the amount and also for the one history row from the grant, since the
        // amount alone could arrive before the list does.
        await(() -> text(assets, R.id.tv_amount).equals("30") && assets.crystalAdapter.getData().size() == 1);
        View row = row(assets.findViewById(R.id.wallet_assets_recycler_view), 0);
        assertEquals("奖励", text(row, R.id.item_record_tv_text));
        assertEquals("+30", text(row, R.id.item_record_tv_value));
        assertEquals("兑换", text(assets, R.id.iv_action));
        click(assets, R.id.iv_action);
        await(() -> !assets.tradeLoading);
        WalletExchangeActivity exchange = next(assets);
        // The exchange screen receives the crystal balance as a string extra, here the granted 30.
        assertEquals("30", exchange.getIntent().getStringExtra("digitalCoin"));
    }

    @Test
    public void fragmentDetailListsExchangesGiftOrdersAndTrades() {
        String b = trader(B);
        String a = trader(A);
        // A holds 40 fragments. A accepts B's order for 10 at 1.00, and B then cancels it, so A
        // ends with 40 available and nothing frozen.
        fragments(A, a, 40);
        fragments(B, b, 10);
        int id = release(b, "1.00", 10);
        accept(A, a, id);
        call(b, "api/release/cancel", "{\"id\":" + id + "}");
        WalletAssetsActivity assets = fromWallet(R.id.tv_mw_fragment);
        // The single transformation record is A's exchange of 40.
        await(() -> text(assets, R.id.tv_amount).equals("40") && assets.transformationAdapter.getData().size() == 1);
        assertEquals("冻结: 0", text(assets, R.id.tv_sub_amount));
        RecyclerView list = assets.findViewById(R.id.wallet_assets_recycler_view);
        assertEquals("+40", text(row(list, 0), R.id.item_record_tv_value));
        click(assets, R.id.tv_tab_3);
        await(() -> assets.tradeAdapter.getData().size() == 1);
        // The trade that was accepted and then cancelled is listed with status 90.
        assertEquals(90, assets.tradeAdapter.getData().get(0).getTradeStatus());
        click(assets, R.id.tv_tab_2);
        // Tab 2 swaps the list's adapter to the gift orders, and the action button switches to
        // re-exchange.
        await(() -> list.getAdapter() == assets.giftOrderAdapter);
        assertEquals("回兑", text(assets, R.id.iv_action));
        click(assets, R.id.iv_action);
        await(() -> !assets.tradeLoading);
        WalletReexchangeActivity reexchange = next(assets);
        // The re-exchange screen gets the fragment balance, 40, as the lucidum extra.
        assertEquals("40", reexchange.getIntent().getStringExtra("lucidum"));
    }

    @Test
    public void creditScreenShowsScoreAndHistory() {
        trader(A);
        WalletCreditActivity credit = fromWallet(R.id.tv_mw_credit);
        // At the starting credit of 7, the screen rates the user excellent and keeps the recovery
        // submit disabled.
        await(() -> text(credit, R.id.wallet_credit_amount).equals("信用优秀"));
        assertFalse(credit.findViewById(R.id.wallet_credit_submit).isEnabled());
    }

    @Test
    public void creditRecoveryAfterFallingUnderSix() {
        // Two cancellations after acceptance lower A's credit from 7 to 5.
        lowerCredit(A, B);
        WalletCreditActivity credit = fromWallet(R.id.tv_mw_credit);
        // The history holds one row for each of the two cancellations.
        await(() -> text(credit, R.id.wallet_credit_amount).equals("不合格") && credit.historyAdapter.getData().size() == 2);
        RecyclerView history = credit.findViewById(R.id.wallet_credit_recycler_view);
        // This assertion checks that the two history rows are laid out one below the other, not
        // overlapping.
        assertTrue(row(history, 1).getTop() >= row(history, 0).getBottom());
        assertTrue(credit.findViewById(R.id.wallet_credit_submit).isEnabled());
        click(credit, R.id.wallet_credit_submit);
        click(dialog(), R.id.confirmBtn);
        // A recovery submit raises the server-side credit from 5 to 6, and the success screen is
        // built only after that.
        await(() -> wallet(A).get("credit").getAsInt() == 6);
        WalletCreditSubmitSuccessActivity done = next(credit);
        assertEquals("提交成功", text(done, R.id.tv_title));
    }

    @Test
    public void exchangeCrystalAtTheLevelRate() {
        trader(A);
        server.grantCrystal(A, "150");
        WalletExchangeActivity exchange = fromWallet(R.id.yellow_assets);
        // With 150 crystal at rate 1.5, the most that can be obtained is 150 / 1.5 = 100
        // fragments, and the fee reads 50%.
        await(() -> text(exchange, R.id.tv_price).equals("100"));
        assertEquals("兑换手续费：50%", text(exchange, R.id.tv_tip));
        type(exchange, R.id.et_amount, "7");
        // 7 fragments need 7 × 1.5 = 10.5 crystal, so afterwards 150 − 10.5 = 139.5 remain.
        assertEquals("所需元气晶：10.5", text(exchange, R.id.tv_total));
        type(exchange, R.id.et_password, PIN);
        click(exchange, R.id.tv_captcha);
        // The code is read from the server only once the countdown shows, so by then the send
        // request has been answered.
        awaitCountdown(exchange.findViewById(R.id.tv_captcha));
        type(exchange, R.id.et_captcha, server.lastSmsCode(A));
        type(exchange, R.id.et_id_card, idCard(A));
        click(exchange, R.id.tv_submit);
        await(exchange::isFinishing);
        WalletExchangeReexchangeSubmitSuccessActivity done = next(exchange);
        assertEquals("兑换提交成功", text(done, R.id.title));
        assertEquals("7灵芝碎片", text(done, R.id.amount));
        assertEquals("139.5", wallet(A).get("digitalCoin").getAsString());
        assertEquals("7", wallet(A).get("virtualCoin").getAsString());
    }

    @Test
    public void exchangeAmountIsCappedAtTenThousandAndCheckedAgainstTheBalance() {
        trader(A);
        server.grantCrystal(A, "150");
        WalletExchangeActivity exchange = fromWallet(R.id.yellow_assets);
        // The amount checks use the rate, so the test waits until it has loaded.
        await(() -> exchange.rate == 1.5);
        // The field cuts 100000 down to 10000, and 10000 × 1.5 = 15000 crystal is far more than
        // the 150 held.
        type(exchange, R.id.et_amount, "100000");
        assertEquals("10000", text(exchange, R.id.et_amount));
        assertEquals("元气晶不足", text(exchange, R.id.tv_tip));
        type(exchange, R.id.et_captcha, "000000");
        type(exchange, R.id.et_id_card, idCard(A));
        // Even with a code and ID filled in, the submit stops at the balance check and shows the
        // same text as a toast.
        click(exchange, R.id.tv_submit);
        assertEquals("元气晶不足", toast());
    }

    @Test
    public void reexchangeFragmentsWithTradePassword() {
        String a = trader(A);
        fragments(A, a, 10);
        WalletReexchangeActivity reexchange = fromWallet(R.id.purple_assets);
        assertEquals("10", text(reexchange, R.id.balance));
        // 12 is more than the 10 held, while 4 passes. Re-exchange costs fragments one for one and
        // needs only the trade password, so 10 − 4 = 6 fragments remain.
        type(reexchange, R.id.amount, "12");
        assertEquals("可用灵芝碎片不足", text(reexchange, R.id.tip));
        type(reexchange, R.id.amount, "4");
        assertEquals("所需灵芝碎片：4", text(reexchange, R.id.exchanged));
        type(reexchange, R.id.password, PIN);
        click(reexchange, R.id.submit);
        await(reexchange::isFinishing);
        WalletExchangeReexchangeSubmitSuccessActivity done = next(reexchange);
        assertEquals("回兑提交成功", text(done, R.id.title));
        assertEquals("4元气晶", text(done, R.id.amount));
        assertEquals("6", wallet(A).get("virtualCoin").getAsString());
    }
}
