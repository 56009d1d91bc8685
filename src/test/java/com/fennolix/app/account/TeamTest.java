/*
 * Checks the team screens for a user whose invite code others registered with: the summary counts,
 * the member filter by certification, and the angel level page. signInWithTeam creates two
 * invitees and certifies only the first, which gives each filter a distinct answer. The angel test
 * builds its own team of three certified invitees instead.
 */
package com.fennolix.app.account;


import androidx.recyclerview.widget.RecyclerView;

import app.home.MineFragment;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.AngelLevelActivity;
import com.fennolix.app.activity.InviteFriendsActivity;
import com.fennolix.app.activity.TeamActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The team summary, the member list and its filter, the angel level. */
public class TeamTest extends AccountHarness {

    /** Signs in a user whose invite code two others registered with; the first of them certified. */
    private String signInWithTeam(String mobile) {
        signIn(mobile);
        String code = server.state(mobile).get("inviteCode").getAsString();
        // Registering with the signed-in user's invite code is what places these users in the
        // team.
        server.createUser("13922220001", PASSWORD, code);
        server.createUser("13922220002", PASSWORD, code);
        server.makeTrader("13922220001", "甲", idCard(1), "135792");
        return code;
    }

    @Test
    public void teamSummaryShowsSizeInviterAndCertifiedCount() {
        signInWithTeam("13911110071");
        tap(openMine(), R.id.tv_menu_team);
        TeamActivity team = follow(TeamActivity.class);
        await(() -> team.teamDetail != null);
        assertEquals("团队人数：2人", text(team, R.id.tv_direct_count));
        assertEquals("已认证：1人", text(team, R.id.tv_indirect_count));
        assertEquals("13800000000", text(team, R.id.tv_level_name));

        pullToRefresh(team.refreshLayout);
        tap(team, R.id.btn_invite);
        follow(InviteFriendsActivity.class);
    }

    @Test
    public void memberListFiltersByCertification() {
        signInWithTeam("13911110072");
        tap(openMine(), R.id.tv_menu_team);
        TeamActivity team = follow(TeamActivity.class);
        RecyclerView members = team.findViewById(R.id.rv_team);
        await(() -> team.teamAdapter.getItemCount() == 2);

        // The online filter keeps only the certified invitee.
        tap(team, R.id.btn_filter_online);
        await(() -> team.teamAdapter.getItemCount() == 1);
        assertEquals("13922220001", text(row(members, 0).findViewById(R.id.username_view)));
        assertEquals("已实名", text(row(members, 0).findViewById(R.id.certify_view)));

        tap(team, R.id.btn_filter_dead);
        // Waits on the first username rather than the count, because the previous filter also left
        // exactly one row and the count alone would not show the switch.
        await(() -> "13922220002".equals(team.teamAdapter.contents.get(0).getUsername()));
        assertEquals("未实名", text(row(members, 0).findViewById(R.id.certify_view)));

        tap(team, R.id.btn_filter_all);
        await(() -> team.teamAdapter.getItemCount() == 2);
    }

    @Test
    public void angelLevelShowsTheTeamLevel() {
        signIn("13911110073");
        server.makeTrader("13911110073", "乙", idCard(10), "135792");
        String code = server.state("13911110073").get("inviteCode").getAsString();
        // Three certified direct invitees, on top of the user's own certification, are what the
        // level page is checked against.
        for (int i = 1; i <= 3; i++) {
            // Each number is the prefix followed by i, so the three numbers differ from those the
            // other tests create.
            server.createUser("1392222001" + i, PASSWORD, code);
            server.makeTrader("1392222001" + i, "丙" + i, idCard(10 + i), "135792");
        }
        MainActivity main = openMine();
        MineFragment mine = mine(main);
        // The Mine tab must have its team details before the level icon is tapped.
        await(() -> mine.teamDetail != null);
        tap(main, R.id.iv_angle);
        AngelLevelActivity angel = follow(AngelLevelActivity.class);
        await(() -> "天使".equals(text(angel, R.id.level)));
        assertEquals("分红比例：20%", text(angel, R.id.name));
        assertEquals("我的直推人数：3人", text(angel, R.id.level_name));
        assertEquals(5, angel.tabLayout.getTabCount());
    }
}
