/*
 * Tests the order list, the order detail and the appeal screens against trades set up through the
 * harness API. accepted() builds the shared case: B gets 30 fragments, A releases a buy order of
 * 30 at 1.00 and B accepts it. The trader created last is the one the app acts as. The tests drive
 * the list's buttons, the detail's confirm and copy actions, and the appeal form and its progress
 * screen. They check results both on screen and through wallet and trade API calls.
 */
package com.fennolix.app.shop;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyProgressActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders (我的订单), an order's detail and its state changes, appeals. */
public class OrdersTest extends ShopHarness {

    static final String A = "13922220001", B = "13922220002";

    /**
     * The values trader returned for A and B, set by accepted and used for direct API calls.
     */
    String a, b;

    /** A's buy order of 30, accepted by B: waiting for A's payment. The app is signed in as A, or as B for the receiver. */
    int accepted(boolean asReceiver) {
        // The order of the trader calls picks the app's user: B goes last for the receiver's view,
        // A goes last otherwise.
        if (asReceiver) {
            a = trader(A);
            b = trader(B);
        } else {
            b = trader(B);
            a = trader(A);
        }
        // B needs 30 fragments to accept A's order of 30.
        fragments(B, b, 30);
        int id = release(a, "1.00", 30);
        accept(B, b, id);
        return id;
    }

    static RecyclerView list(MarketOrderListActivity orders) {
        return orders.findViewById(R.id.trade_recyclerView);
    }

    @Test
    public void listShowsMyOrdersByState() {
        String a = trader(A);
        release(a, "1.00", 30);
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        View row = row(list(orders), 0);
        assertEquals("订单匹配中", text(row, R.id.item_status));
        // After the tick the row shows the countdown to cancelling, and its button stays hidden
        // while cancelling is not yet open.
        tick();
        assertTrue(text(row, R.id.item_countdown).endsWith("秒后可取消"));
        assertEquals(View.GONE, row.findViewById(R.id.item_button).getVisibility());
        // status_button3 filters to a state this order is not in, so the list empties.
        click(orders, R.id.status_button3);
        await(() -> orders.adapter.getData().isEmpty());
    }

    @Test
    public void cancelAnUnmatchedOrderFromTheList() {
        String a = trader(A);
        // Aging the trade on the server makes the row offer 取消订单 instead of the countdown.
        server.ageTrade(release(a, "1.00", 30), 11);
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        View row = row(list(orders), 0);
        assertEquals("取消订单", text(row, R.id.item_button));
        tap(list(orders), 0, R.id.item_button);
        Dialog confirm = dialog();
        assertEquals("是否取消当前订单", text(confirm, R.id.messageTitleView));
        click(confirm, R.id.confirmView);
        // A cancelled order stays in the list, now with status 90.
        await(() -> orders.adapter.getData().size() == 1 && orders.adapter.getData().get(0).getTradeStatus() == 90);
    }

    @Test
    public void releaserConfirmsPaymentWithTradePassword() {
        accepted(false);
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        View row = row(list(orders), 0);
        // Signed in as the releaser, A's row offers confirming payment.
        assertEquals("确认付款", text(row, R.id.item_button));
        tap(list(orders), 0, R.id.item_button);
        Dialog password = dialog();
        type(password, R.id.dialog_trader_pwd_et, PIN);
        click(password, R.id.dialog_tp_tv_confrim);
        await(() -> orders.adapter.getData().get(0).getTradeStatus() == 30);
        // After the trade password the status is 30, and A's frozenIncome holds the 30 bought.
        assertEquals(30, wallet(A).get("frozenIncome").getAsInt());
    }

    @Test
    public void receiverConfirmsReceiptWithSmsCodeAndBalancesMove() {
        int id = accepted(true);
        // A confirms payment through the API, so the app, signed in as B, finds the order waiting
        // for receipt.
        call(a, "api/release/confirm", "{\"id\":" + id + ",\"credentials\":\"" + PIN + "\"}");
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        tap(list(orders), 0, R.id.item_button2);
        MarketOrderItemDetailActivity detail = next(orders);
        // The confirm button and the action layout are used only once the detail shows this state.
        await(() -> text(detail, R.id.confirm_button).equals("确认收款") && detail.actionLayout.getVisibility() == View.VISIBLE);
        click(detail, R.id.confirm_button);
        Dialog captcha = dialog();
        assertEquals("确认收款", text(captcha, R.id.message));
        enterCode(captcha, B);
        click(captcha, R.id.captchaConfirmBtn);
        await(() -> text(detail, R.id.status_text).equals("订单已完成"));
        // Completion moves B's 30 frozen fragments to A. A has 30 available and nothing frozen,
        // and B has nothing left either way.
        assertEquals(30, wallet(A).get("virtualCoin").getAsInt());
        assertEquals(0, wallet(A).get("frozenIncome").getAsInt());
        assertEquals(0, wallet(B).get("virtualCoin").getAsInt());
        assertEquals(0, wallet(B).get("frozenOutcome").getAsInt());
    }

    @Test
    public void detailShowsStateCountdownAndCopiesThePayeeAccount() {
        accepted(false);
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        tap(list(orders), 0, 0);
        MarketOrderItemDetailActivity detail = next(orders);
        await(() -> text(detail, R.id.status_text).equals("付款确认中"));
        tick();
        // The hint counts down the auto-cancel hour, so just after the tick it reads 59 minutes
        // and fifty-odd seconds.
        assertTrue(text(detail, R.id.hint_text).matches("59分钟5\\d秒后订单将自动取消"));
        // Price 1.00 and amount 30 × 1.00 = 30.00 are shown with CNY at seven times, 30.00 × 7 =
        // 210.0.
        assertEquals("$1.00 = 7.0CNY", text(detail, R.id.price_text));
        assertEquals("$30.00 = 210.0CNY", text(detail, R.id.amount_text));
        assertEquals("支付宝账户", text(detail, R.id.account_type_text));
        assertEquals(B, text(detail, R.id.account_text));
        // Tapping the account copies it, and both the toast and the clipboard's first item confirm
        // B's account.
        click(detail, R.id.account_text);
        assertEquals("已复制到粘贴板", toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(B, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void appealWithAPictureFreezesTheOrder() throws Exception {
        int id = accepted(false);
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        tap(list(orders), 0, R.id.item_button2);
        MarketOrderItemDetailActivity detail = next(orders);
        // The appeal button is pressed only once the detail's tradeBean has loaded.
        await(() -> detail.tradeBean != null);
        click(detail, R.id.appeal_button);
        MarketOrderItemApplyActivity apply = next(detail);
        click(row(apply.findViewById(R.id.recyclerview), 0), R.id.iv_sp_pic);
        // A temp .png file is written and handed, as compressed media, to the selector's static
        // result listener after the picture cell was tapped. The apply adapter then holds one
        // picture.
        File picture = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        await(() -> apply.adapter.getData().size() == 1);
        type(apply, R.id.open_content, "已付款，卖家未确认");
        click(apply, R.id.btn_post_apply);
        // Posting finishes the form and opens the progress screen, which shows the reason, one
        // picture and three state steps.
        await(() -> apply.isFinishing());
        MarketOrderItemApplyProgressActivity progress = next(apply);
        await(() -> text(progress, R.id.tv_reason).equals("已付款，卖家未确认"));
        assertEquals(1, progress.imgAdapter.getData().size());
        assertEquals(3, progress.stateAdapter.getData().size());
        // On the server the appealed trade now reports status 40.
        assertEquals(40, call(a, "api/assets/trade/details", "{\"id\":" + id + "}").getAsJsonObject("data").get("tradeStatus").getAsInt());
    }

    @Test
    public void frozenOrderLeadsToTheAppealProgress() {
        accepted(false);
        // The trade number comes from A's trade list, and the complaint is committed through the
        // API with an empty image list.
        String tradeNo = call(a, "api/assets/trade/list", "{}").getAsJsonObject("data").getAsJsonArray("content").get(0)
                .getAsJsonObject().get("tradeNo").getAsString();
        call(a, "api/complain/commit", "{\"tradeNo\":\"" + tradeNo + "\",\"complaintRemark\":\"未收到款\",\"complaintCredential\":\"{\\\"imgs\\\":[]}\"}");
        MarketOrderListActivity orders = open(MarketOrderListActivity.class);
        // A complained order's row button reads 申诉进度 and leads to the appeal progress.
        assertEquals("申诉进度", text(row(list(orders), 0), R.id.item_button));
        tap(list(orders), 0, R.id.item_button);
        MarketOrderItemApplyProgressActivity progress = next(orders);
        await(() -> text(progress, R.id.tv_reason).equals("未收到款"));
        assertEquals(3, progress.stateAdapter.getData().size());
        // the timeline, a wrap_content list in the screen's ScrollView, shows its three steps one under another
        View screen = progress.getWindow().getDecorView();
        // The window is measured and laid out at a fixed exact size, so the steps' positions can
        // be compared.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        RecyclerView states = progress.findViewById(R.id.rv_state);
        View first = states.getLayoutManager().findViewByPosition(0), last = states.getLayoutManager().findViewByPosition(2);
        // The third step must start below the first and end within the list's height, so all three
        // are laid out one under another inside the list.
        assertTrue(last != null && last.getTop() >= first.getBottom() && last.getBottom() <= states.getHeight());
    }
}
