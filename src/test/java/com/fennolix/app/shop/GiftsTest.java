/*
 * Drives the gift exchange paid in 灵芝碎片. gifts() gives trader A 40 fragments and a shipping
 * address through the API, then walks from the wallet to the gift grid. records() also commits one
 * order through the API and opens the records list from the grid. The tests check the grid cells,
 * and an order with trade password and SMS code that leaves 10 fragments. They also cover the
 * refusal of a gift dearer than the balance, and the record and detail screens.
 */
package com.fennolix.app.shop;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.activity.shopping.ReplacementObjectsListActivity;
import com.fennolix.app.activity.shopping.ReplacementOrderDetailActivity;
import com.fennolix.app.activity.shopping.ReplacementRecordListActivity;
import com.fennolix.app.activity.shopping.ReplacementSubmitSuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Gifts for 灵芝碎片 (置换实物): the grid, ordering one to an address, the records and an order's detail. */
public class GiftsTest extends ShopHarness {

    static final String A = "13944440001";

    /**
     * The value trader(A) returned, passed to call for A's direct API requests.
     */
    String a;

    /** A with 40 灵芝碎片 and a shipping address, on the gift grid. */
    ReplacementObjectsListActivity gifts() {
        a = trader(A);
        fragments(A, a, 40);
        call(a, "api/address/add", "{\"province\":\"北京市\",\"city\":\"北京市\",\"county\":\"东城区\",\"address\":\"东华门大街1号\","
                + "\"addressee\":\"李四\",\"mobile\":\"13800001111\"}");
        MyWalletActivity wallet = open(MyWalletActivity.class);
        click(wallet, R.id.red_assets);
        // The red assets entry leads to the gift grid. next(wallet) is read only after the
        // wallet's tradeInProgress flag turns false.
        await(() -> !wallet.tradeInProgress);
        ReplacementObjectsListActivity gifts = next(wallet);
        // The grid is used once its adapter holds all three gifts.
        await(() -> gifts.adapter.getData().size() == 3);
        return gifts;
    }

    static RecyclerView list(android.app.Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void giftGridListsTheGifts() {
        ReplacementObjectsListActivity gifts = gifts();
        View cell = row(list(gifts, R.id.rv_rol_content), 1);
        assertEquals("电子体温计", text(cell, R.id.tv_item_swm_name));
        // Cell 1 costs 45.5, more than the 40 fragments given, and the refusal test below depends
        // on that.
        assertEquals("45.5灵芝碎片", text(cell, R.id.tv_item_swm_price));
    }

    @Test
    public void orderAGiftToAnAddressWithTheSmsCode() {
        ReplacementObjectsListActivity gifts = gifts();
        tap(list(gifts, R.id.rv_rol_content), 0, R.id.tv_item_swm_replace);
        ReplacementObjectsActivity order = next(gifts);
        await(() -> text(order, R.id.et_ro_addressee).equals("李四"));
        // The address line joins province, city and county, then two spaces and the street.
        assertEquals("北京市北京市东城区  东华门大街1号", text(order, R.id.et_ro_addressDetail));
        // The first gift's total is 30, so after the order the wallet must hold 40 − 30 = 10.
        assertEquals("30.0灵芝碎片", text(order, R.id.tv_ro_total));
        type(order, R.id.et_ro_tradePassword, PIN);
        click(order, R.id.tv_ro_getCaptcha);
        // The SMS code is read from the server only after the captcha button's countdown has
        // started.
        awaitCountdown(order.findViewById(R.id.tv_ro_getCaptcha));
        type(order, R.id.et_ro_captcha, server.lastSmsCode(A));
        click(order, R.id.tv_ro_sure);
        click(dialog(), R.id.dialog_replacement_confirm_tv_right);
        await(order::isFinishing);
        assertEquals("10", wallet(A).get("virtualCoin").getAsString());
        ReplacementSubmitSuccessActivity done = next(order);
        click(done, R.id.tv_confirm);
        ReplacementOrderDetailActivity detail = next(done);
        await(() -> text(detail, R.id.tv_rod_name).equals("养生茶礼盒"));
    }

    @Test
    public void giftOverTheBalanceIsRefusedAtQuantityOne() {
        ReplacementObjectsListActivity gifts = gifts();
        // Gift 1 at 45.5 against a balance of 40 brings the shortage tip, and submitting with a
        // typed code still ends in the shortage toast.
        tap(list(gifts, R.id.rv_rol_content), 1, R.id.tv_item_swm_replace);
        ReplacementObjectsActivity order = next(gifts);
        await(() -> text(order, R.id.tv_ro_tip).equals("您的灵芝碎片不足"));
        type(order, R.id.et_ro_captcha, "000000");
        click(order, R.id.tv_ro_sure);
        assertEquals("您的灵芝碎片不足", toast());
    }

    /** The records list, opened from the gift grid after A's app ordered one 养生茶礼盒. */
    ReplacementRecordListActivity records() {
        ReplacementObjectsListActivity gifts = gifts();
        // A trade captcha is sent with the PIN, and the server's last code for A is used to commit
        // giftId 1 at quantity one.
        call(a, "api/trade/captcha/send", "{\"pin\":\"" + PIN + "\"}");
        call(a, "api/gift/order/commit", "{\"captcha\":\"" + server.lastSmsCode(A) + "\",\"giftId\":1,\"quantity\":1,"
                + "\"address\":\"东城区东华门大街1号\",\"addressee\":\"李四\",\"mobile\":\"13800001111\"}");
        // The nav bar's right button opens the records list, which is used once it holds the one
        // committed order.
        click(gifts, R.id.tv_nav_right);
        ReplacementRecordListActivity records = next(gifts);
        await(() -> records.adapter.getData().size() == 1);
        return records;
    }

    @Test
    public void recordsListMyGiftOrders() {
        ReplacementRecordListActivity records = records();
        View row = row(list(records, R.id.recycler_view), 0);
        // A record row reads the gift name followed by x and the quantity, with a pending-shipment
        // status.
        assertEquals("养生茶礼盒 x1", text(row, R.id.item_record_tv_text));
        assertEquals("待发货", text(row, R.id.item_record_tv_status));
    }

    @Test
    public void giftOrderDetailShowsAddressItemAndShipping() {
        ReplacementRecordListActivity records = records();
        tap(list(records, R.id.recycler_view), 0, 0);
        ReplacementOrderDetailActivity detail = next(records);
        // These assertions fix which detail view holds which value: the receiver view holds name
        // and phone, the mobile view the address, the remark the quantity, and the address view
        // the bare price 30.
        await(() -> text(detail, R.id.tv_rod_recevicer).equals("李四  13800001111"));
        assertEquals("东城区东华门大街1号", text(detail, R.id.tv_rod_mobile));
        assertEquals("数量：1", text(detail, R.id.tv_rod_remark));
        assertEquals("30灵芝碎片", text(detail, R.id.tv_rod_price));
        assertEquals("30", text(detail, R.id.tv_rod_address));
        assertEquals("待发货", text(detail, R.id.tv_rod_status));
    }
}
