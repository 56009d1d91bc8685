/*
 * Checks the Mine tab for a newly signed-in, uncertified user, and copying its invite code. The
 * expected values come from the test server's state for the same mobile.
 */
package com.fennolix.app.account;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.home.MineFragment;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The profile summary on the Mine tab, copying the invite code. */
public class MineTabTest extends AccountHarness {

    @Test
    public void mineTabShowsProfileAndPullToRefreshEnds() {
        signIn("13911110001");
        JsonObject me = server.state("13911110001");
        MineFragment mine = mine(openMine());
        // For this new user, the nickname view shows the mobile number.
        assertEquals("13911110001", text(mine.nicknameView));
        assertEquals("邀请码：" + me.get("inviteCode").getAsString(), text(mine.inviteCodeView));
        // not certified: the certify prompt instead of the level
        assertEquals(View.VISIBLE, mine.certifyView.getVisibility());
        assertEquals(View.GONE, mine.levelView.getVisibility());
        await(() -> mine.assetsDetail != null && mine.teamDetail != null);
        // A new user has a base value of 0.
        assertEquals("0", text(mine.baseMachineView));

        // pullToRefresh returns only after the refresh has started and gone back to None, so
        // getting past this line is the check.
        pullToRefresh(mine.refreshLayout);
    }

    @Test
    public void inviteCodeTapCopiesIt() {
        signIn("13911110002");
        MainActivity main = openMine();
        tap(main.findViewById(R.id.tv_invite_code));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.state("13911110002").get("inviteCode").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制到粘贴板", toast());
    }
}
