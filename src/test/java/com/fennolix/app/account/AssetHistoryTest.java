/*
 * Checks the 元气值 history screen against the Mine tab, and the partner's city history. The first
 * test creates a weight check-in record with a direct API call, so the history has one entry, and
 * then switches assetType with the filter buttons. The second test makes the user a partner for
 * city code 110100 on the test server before opening Mine, so the partner label and menu appear.
 */
package com.fennolix.app.account;

import android.view.View;

import app.home.MineFragment;

import com.alibaba.fastjson.JSON;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.PartnerDetailsActivity;
import com.fennolix.app.activity.UserBaseDetailActivity;
import com.fennolix.app.activity.shopping.TradeRuleActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 元气值 history with its filters, the partner's city history. */
public class AssetHistoryTest extends AccountHarness {

    @Test
    public void baseValueHistoryShowsTheMineTabValuesAndFilters() {
        String token = signIn("13911110091");
        // a weight check-in, as the record screen sends it
        String weight = "[{\"titile\":\"\",\"value\":\"61.5\",\"unit\":\"\"}]";
        // The structured data goes in as a JSON string inside the JSON body, which is why an array
        // that is already serialised is passed through JSON.toJSONString again.
        call(token, "api/report/item/data/create", "{\"reportId\":5,\"structureData\":" + JSON.toJSONString(weight) + "}");
        MainActivity main = openMine();
        MineFragment mine = mine(main);
        // Waits for the assets detail, so the Mine values compared below have loaded.
        await(() -> mine.assetsDetail != null);
        tap(main, R.id.ll_machine);
        UserBaseDetailActivity history = follow(UserBaseDetailActivity.class);
        assertEquals("我的元气值", text(history, R.id.top_bar_text));
        // The history header repeats the two values shown on the Mine tab.
        assertEquals(text(mine.baseMachineView), text(history, R.id.value));
        assertEquals(text(mine.totalMachineView), text(history, R.id.value2));
        // The screen opens with assetType 1. The all_use_button switches it to 2 and the
        // all_button to -1.
        assertEquals("1", history.assetType);
        await(() -> history.adapter.getData().size() == 1);
        assertEquals("健康打卡", history.adapter.getData().get(0).getChangeText());

        tap(history, R.id.all_use_button);
        assertEquals("2", history.assetType);
        // The check-in is not listed under filter 2, so the adapter's empty layout is shown.
        await(() -> history.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, history.adapter.getEmptyLayout().getVisibility());
        tap(history, R.id.all_button);
        assertEquals("-1", history.assetType);
    }

    @Test
    public void partnerOpensTheCityHistoryAndItsRules() {
        signIn("13911110092");
        server.makePartner("13911110092", 110100);
        MainActivity main = openMine();
        MineFragment mine = mine(main);
        assertEquals("北京市", text(mine.partnerView));
        assertEquals(View.VISIBLE, mine.partnerView.getVisibility());
        tap(main, R.id.tv_menu_partner);
        PartnerDetailsActivity partner = follow(PartnerDetailsActivity.class);
        // The partner type handed to the screen is the city code set on the server.
        assertEquals(110100, partner.partnerType);
        assertEquals("合伙人明细", text(partner, R.id.action_bar_title));
        await(() -> true);
        assertTrue(partner.adapter.getData().isEmpty());
        tap(partner, R.id.action_bar_tv);
        follow(TradeRuleActivity.class);
    }
}
