/*
 * Covers the VIP level screen, which only certified users reach. makeTrader on the test server
 * certifies a user with a valid ID number from idCard, so Mine shows LV1. An uncertified user who
 * taps the level entry gets a dialog that leads to the profile screen instead. The history test
 * registers a second user under the first user's invite code and certifies them, which gives the
 * inviter one experience entry.
 */
package com.fennolix.app.account;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.VipLevelActivity;
import com.fennolix.app.activity.VipLevelListDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The VIP level (certified users only), the experience history. */
public class LevelTest extends AccountHarness {

    @Test
    public void certifiedUserSeesLevelFeeAndProgress() {
        signIn("13911110081");
        server.makeTrader("13911110081", "丁", idCard(20), "135792");
        MainActivity main = openMine();
        assertEquals("LV1", text(mine(main).levelView));
        tap(main, R.id.tv_user_level);
        VipLevelActivity level = follow(VipLevelActivity.class);
        // The fee line is awaited because the level data arrives after the screen opens; the other
        // texts are checked once it is there.
        await(() -> "手续费：50%".equals(text(level, R.id.exp)));
        assertEquals("我的直推人数：0人", text(level, R.id.level));
        assertEquals("当前等级为LV.1，距离下一等级还差200经验值", text(level, R.id.next_level));
        assertEquals("0/200EXP", text(level, R.id.exp_total));
        assertEquals(6, level.levelAdapter.getItemCount());
    }

    @Test
    public void uncertifiedUserIsSentToTheProfileInstead() {
        signIn("13911110082");
        MainActivity main = openMine();
        // For an uncertified user the entry is tv_vip_level2, and the OK button of its dialog
        // opens ImproveInfoActivity.
        tap(main, R.id.tv_vip_level2);
        tap(dialog(), R.id.two_ok_btn);
        follow(ImproveInfoActivity.class);
    }

    @Test
    public void experienceHistoryListsTheCertifiedInvitee() {
        signIn("13911110083");
        server.makeTrader("13911110083", "戊", idCard(30), "135792");
        // createUser takes the inviter's code, so certifying this invitee credits the first user
        // with experience.
        server.createUser("13922220031", PASSWORD, server.state("13911110083").get("inviteCode").getAsString());
        server.makeTrader("13922220031", "己", idCard(31), "135792");
        MainActivity main = openMine();
        tap(main, R.id.tv_user_level);
        VipLevelActivity level = follow(VipLevelActivity.class);
        tap(level, R.id.top_bar_right);
        VipLevelListDetailActivity history = follow(VipLevelListDetailActivity.class);
        assertEquals("经验值明细", text(history, R.id.top_bar_text));
        await(() -> history.adapter.getData().size() == 1);
        assertEquals("直推用户实名认证", history.adapter.getData().get(0).getChangeText());
    }
}
