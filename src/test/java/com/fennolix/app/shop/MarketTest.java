/*
 * Runs the market screen against the harness server. Traders are created and buy orders released
 * through the API, and MarketHomeActivity shows the orders as drops in a WaterFlake view. market()
 * opens the screen and waits until the credit score 7 has arrived. drop() finds a drop by the
 * order bean stored as its tag. The tests cover the price header, filters, paging, search,
 * releasing through the sheet and trade password, the trade sheet for accepting or cancelling,
 * input limits, low credit and the one-unfinished-trade rule. Each step reads dialog() after a
 * click, so it expects the newest dialog to be the next one in the chain.
 */
package com.fennolix.app.shop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;
import com.fennolix.app.view.WaterFlake;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market (集市): orders as drops, filters, paging, search, releasing, the trade sheet, accepting and cancelling. */
public class MarketTest extends ShopHarness {

    static final String A = "13911110001", B = "13911110002";

    MarketHomeActivity market() {
        MarketHomeActivity market = open(MarketHomeActivity.class);
        // the credit score reaches the sell button with the assets
        await(() -> MarketHomeActivity.getCreditScore(market) == 7);
        return market;
    }

    static WaterFlake flake(MarketHomeActivity market) {
        return market.findViewById(R.id.trade_list);
    }

    /** The drop of that order. */
    static View drop(MarketHomeActivity market, int tradeId) {
        // Scans every child of the flake. When no tag's id matches, it throws an AssertionError
        // naming the id, which fails the test.
        for (int i = 0; i < flake(market).getChildCount(); i++) {
            View drop = flake(market).getChildAt(i);
            if (((MarketUserReleaseTradeListBean.ContentBean) drop.getTag()).getId() == tradeId) {
                return drop;
            }
        }
        throw new AssertionError("no drop for order " + tradeId);
    }

    @Test
    public void marketShowsPriceRangeBalanceOrdersAndPurchaseTotal() {
        String b = trader(B);
        trader(A);
        release(b, "1.20", 100);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 1);
        // The header shows today's highest price, 1.20 from B's only order, and the range
        // 0.50~1.50. Its upper end is the 1.5 maxPrice that the release sheet checks in the tests
        // below.
        assertEquals("今日最高价：1.20  推荐区间：0.50~1.50", text(market, R.id.sign_view));
        // A holds no fragments here, so the available balance reads 0.
        assertEquals("可用灵芝：0", text(market, R.id.tv_deal));
        View drop = flake(market).getChildAt(0);
        assertEquals("100", text(drop, R.id.item_water_tv_num));
        assertEquals("$1.20", text(drop, R.id.item_water_tv_price));
        // Tapping the total view fills in the sum of listed quantities, here 100 from the single
        // order.
        click(market, R.id.txt_quantity_total);
        assertEquals("求购总量：100", text(market, R.id.txt_quantity_total));
    }

    @Test
    public void payTypeFilterKeepsOrdersWithThatPayee() {
        String b = trader(B);
        trader(A);
        release(b, "1.00", 10);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 1);
        // The btn_yhk filter leaves no drop for B's order, and btn_zfb brings it back.
        click(market, R.id.btn_yhk);
        await(() -> flake(market).getChildCount() == 0);
        click(market, R.id.btn_zfb);
        await(() -> flake(market).getChildCount() == 1);
    }

    @Test
    public void moreShowsTheNextPageAndRefreshTheFirst() {
        // Eleven traders release one order each, with quantities 1 to 11. A page holds ten, so
        // more shows the single remaining order and refresh returns to the first ten.
        for (int i = 0; i < 11; i++) {
            release(trader(String.format("139000000%02d", i)), "1.00", i + 1);
        }
        trader(A);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 10);
        click(market, R.id.btn_more);
        await(() -> flake(market).getChildCount() == 1);
        click(market, R.id.btn_refresh);
        await(() -> flake(market).getChildCount() == 10);
    }

    @Test
    public void searchShowsOnlyTheOrderWithThatNumber() {
        String b = trader(B);
        String c = trader("13911110003");
        trader(A);
        release(b, "1.00", 10);
        int id = release(c, "1.10", 20);
        // The searched number is the trade number of c's order, fetched from the details API.
        String tradeNo = call(c, "api/release/details", "{\"id\":" + id + "}").getAsJsonObject("data").get("tradeNo").getAsString();
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 2);
        click(market, R.id.search_btn);
        Dialog search = dialog();
        type(search, R.id.dialog_mhos_et_content, tradeNo);
        click(search, R.id.dialog_mhos_tv_search);
        // The search keeps only c's order, recognised by its quantity 20.
        await(() -> flake(market).getChildCount() == 1 && text(flake(market).getChildAt(0), R.id.item_water_tv_num).equals("20"));
        // An unknown number empties the flake and ends in the not-found toast.
        type(search, R.id.dialog_mhos_et_content, "0000");
        click(search, R.id.dialog_mhos_tv_search);
        await(() -> flake(market).getChildCount() == 0);
        assertEquals("未搜索到对应挂单!", toast());
    }

    @Test
    public void releaseBuyOrderWithTradePassword() {
        // Ten other orders fill the first page before A releases, so the check below can see A's
        // new order placed first.
        for (int i = 0; i < 10; i++) {
            release(trader(String.format("139000000%02d", i)), "1.00", 1);
        }
        trader(A);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 10);
        click(market, R.id.btn_sell_image);
        Dialog sheet = dialog();
        // amountInput takes the price and priceInput the quantity, and the price field gains a
        // dollar prefix as it is typed.
        type(sheet, R.id.amountInput, "1.2");
        type(sheet, R.id.priceInput, "50");
        assertEquals("$1.2", text(sheet, R.id.amountInput));
        click(sheet, R.id.submitBtn);
        // The trade password dialog is read once the sheet is no longer the latest dialog.
        await(() -> dialog() != sheet);
        Dialog password = dialog();
        type(password, R.id.dialog_trader_pwd_et, PIN);
        click(password, R.id.dialog_tp_tv_confrim);
        await(() -> "买单发布成功".equals(toast()));
        MarketOrderItemDetailActivity detail = next(market);
        await(() -> text(detail, R.id.status_text).equals("订单匹配中"));
        assertEquals("50", text(detail, R.id.quantity_text));
        // The detail pads the price to two decimals and shows CNY at seven times the price, 1.20 ×
        // 7 = 8.4.
        assertEquals("$1.20 = 8.4CNY", text(detail, R.id.price_text));
        // the list is reloaded at the page on screen, where the newest order stands first
        await(() -> A.equals(((MarketUserReleaseTradeListBean.ContentBean) flake(market).getChildAt(0).getTag()).getReleaseUsername()));
    }

    @Test
    public void openingADropShowsTheTradeSheet() {
        String b = trader(B);
        trader(A);
        release(b, "1.50", 30);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 1);
        flake(market).getChildAt(0).performClick();
        // The confirm text tells which sheet opened: 接单 for another trader's order, 取消订单 for one's
        // own.
        await(() -> dialog() != null && dialog().isShowing() && text(dialog(), R.id.dialog_mhpo_tv_confrim).equals("接单"));
        Dialog sheet = dialog();
        assertEquals("30", text(sheet, R.id.dialog_mhpo_tv_num));
        // 1.50 × 7 = 10.5 CNY, and the view may hold more text after that prefix.
        assertTrue(text(sheet, R.id.dialog_mhpo_tv_price).startsWith("＄1.50 = 10.5CNY"));
        assertEquals("支付宝账户", text(sheet, R.id.dialog_mhpo_tv_account_type));
        // The payee account shown is A's own number, the value the trader was created with.
        assertEquals(A, text(sheet, R.id.dialog_mhpo_tv_account));
    }

    @Test
    public void acceptAnOrderWithTheSmsCode() {
        String b = trader(B);
        String a = trader(A);
        // 40 fragments cover the accept of 30. Afterwards 10 stay available and 30 are frozen, as
        // the wallet checks at the end show.
        fragments(A, a, 40);
        release(b, "1.00", 30);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 1 && text(market, R.id.tv_deal).equals("可用灵芝：40"));
        flake(market).getChildAt(0).performClick();
        await(() -> dialog() != null && text(dialog(), R.id.dialog_mhpo_tv_confrim).equals("接单"));
        Dialog sheet = dialog();
        // the pay row picks the payee account
        click(sheet, R.id.dialog_mhpo_fl_pay_type);
        Dialog payees = dialog();
        await(() -> text(payees, R.id.priceView2).equals(A));
        // The payee picker shows its header and A's account, and payBtn returns to the sheet,
        // which keeps the chosen account.
        assertEquals(View.VISIBLE, payees.findViewById(R.id.headerLayout).getVisibility());
        click(payees, R.id.payBtn);
        assertTrue(sheet.isShowing());
        assertEquals(A, text(sheet, R.id.dialog_mhpo_tv_account));
        click(sheet, R.id.dialog_mhpo_tv_confrim);
        // Confirming the order first brings a warning that accepting cannot be undone. A captcha
        // dialog follows, and enterCode fills it for A.
        await(() -> dialog() != sheet);
        Dialog warning = dialog();
        assertEquals("接单后无法取消订单，是否确定接单？", text(warning, R.id.messageTitleView));
        click(warning, R.id.confirmView);
        Dialog captcha = dialog();
        assertEquals("确认接单", text(captcha, R.id.message));
        enterCode(captcha, A);
        click(captcha, R.id.captchaConfirmBtn);
        await(() -> "接单成功".equals(toast()));
        assertEquals(10, wallet(A).get("virtualCoin").getAsInt());
        assertEquals(30, wallet(A).get("frozenOutcome").getAsInt());
        // An accepted order is no longer in the flake.
        await(() -> flake(market).getChildCount() == 0);
    }

    @Test
    public void cancelOwnUnmatchedOrderFromTheSheet() {
        String a = trader(A);
        // A's own order is aged on the server, and its sheet then offers 取消订单, which empties the
        // flake once confirmed.
        int id = release(a, "1.00", 10);
        server.ageTrade(id, 11);
        MarketHomeActivity market = market();
        await(() -> flake(market).getChildCount() == 1);
        flake(market).getChildAt(0).performClick();
        await(() -> dialog() != null && text(dialog(), R.id.dialog_mhpo_tv_confrim).equals("取消订单"));
        click(dialog(), R.id.dialog_mhpo_tv_confrim);
        Dialog confirm = dialog();
        assertEquals("是否取消当前订单", text(confirm, R.id.messageTitleView));
        click(confirm, R.id.confirmView);
        await(() -> flake(market).getChildCount() == 0);
    }

    /**
     * Opens the release sheet and types a price into amountInput and a quantity into priceInput
     * before submitting. Callers read the outcome from a toast or the next dialog.
     */
    void sell(MarketHomeActivity market, String price, String quantity) {
        click(market, R.id.btn_sell_image);
        Dialog sheet = dialog();
        type(sheet, R.id.amountInput, price);
        type(sheet, R.id.priceInput, quantity);
        click(sheet, R.id.submitBtn);
    }

    @Test
    public void priceOutsideTheRangeIsRefused() {
        trader(A);
        MarketHomeActivity market = market();
        // maxPrice must have loaded before 1.6 can be refused as above the 1.5 limit.
        await(() -> MarketHomeActivity.getReleaseDialog(market).maxPrice == 1.5);
        sell(market, "1.6", "10");
        assertEquals("价格超出区间", toast());
    }

    @Test
    public void quantityIsCappedAtTenThousand() {
        trader(A);
        MarketHomeActivity market = market();
        click(market, R.id.btn_sell_image);
        // Typing 20000 into the quantity field leaves 10000 in it.
        type(dialog(), R.id.priceInput, "20000");
        assertEquals("10000", text(dialog(), R.id.priceInput));
    }

    @Test
    public void aBarePointQuantityLeavesTheSubtotalEmpty() {
        trader(A);
        MarketHomeActivity market = market();
        await(() -> MarketHomeActivity.getReleaseDialog(market).maxPrice == 1.5);
        click(market, R.id.btn_sell_image);
        Dialog sheet = dialog();
        // A quantity of a bare point leaves the subtotal view empty even after a price is typed.
        type(sheet, R.id.priceInput, ".");
        type(sheet, R.id.amountInput, "1.2");
        assertEquals("", text(sheet, R.id.balanceView));
    }

    @Test
    public void creditUnderSixBlocksTradingUntilRecovered() {
        // lowerCredit leaves A at credit 5 and returns the value used for B's release. The screen
        // is opened directly because market() waits for a score of 7.
        String b = lowerCredit(A, B);
        release(b, "1.00", 10);
        MarketHomeActivity market = open(MarketHomeActivity.class);
        await(() -> MarketHomeActivity.getCreditScore(market) == 5 && flake(market).getChildCount() == 1);
        click(market, R.id.btn_sell_image);
        // Below 6, the release button shows this blocking message instead of the sheet. Tapping a
        // drop gives a prompt whose confirm starts the recovery.
        assertEquals("您的信用分低于6分，请先恢复信用分再进行操作", text(dialog(), R.id.messageTitleView));
        click(dialog(), R.id.cancelView);
        flake(market).getChildAt(0).performClick();
        Dialog prompt = dialog();
        assertEquals("前往恢复", text(prompt, R.id.confirmView));
        click(prompt, R.id.confirmView);
        // The recovery raises A's credit to 6 on the server.
        await(() -> wallet(A).get("credit").getAsInt() == 6);
        // the success screen opens when the app's observer has the answer, which may come after the server's state
        assertEquals("com.fennolix.app.activity.shopping.WalletCreditSubmitSuccessActivity",
                ShopHarness.<Activity>next(market).getClass().getName());
    }

    @Test
    public void aSecondUnfinishedTradeIsRefused() {
        String b = trader(B);
        String a = trader(A);
        // Both orders stay open, and A's own counts as an unfinished trade. So releasing and
        // tapping B's drop both end in the same refusal.
        int others = release(b, "1.00", 10);
        int own = release(a, "1.00", 10);
        MarketHomeActivity market = market();
        await(() -> MarketHomeActivity.getReleaseDialog(market).maxPrice == 1.5 && flake(market).getChildCount() == 2);
        sell(market, "1.0", "10");
        await(() -> dialog().findViewById(R.id.messageTitleView) != null);
        assertEquals("您有未完成的交易订单，请先完成再进行新的交易。", text(dialog(), R.id.messageTitleView));
        click(dialog(), R.id.cancelView);
        drop(market, others).performClick();
        await(() -> dialog().findViewById(R.id.messageTitleView) != null && dialog().isShowing());
        assertEquals("您有未完成的交易订单，请先完成再进行新的交易。", text(dialog(), R.id.messageTitleView));
        // Confirming the refusal opens the detail of A's own unfinished order, checked by its id.
        click(dialog(), R.id.confirmView);
        MarketOrderItemDetailActivity detail = next(market);
        assertEquals(own, detail.orderId);
    }
}
