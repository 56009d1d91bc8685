/*
 * Checks the invite screen opened from the Mine tab: the invite link, built from the image base
 * URL and the user's invite code read back from the test server, the three cards in its pager, and
 * the share sheet. The share tiles are read by row, which lays the list out first so each tile
 * exists.
 */
package com.fennolix.app.account;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.activity.InviteFriendsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The invite cards with their QR codes, the share sheet (copy link). */
public class InviteTest extends AccountHarness {

    private InviteFriendsActivity openInvite(String mobile) {
        signIn(mobile);
        tap(openMine(), R.id.tv_menu_invite);
        return follow(InviteFriendsActivity.class);
    }

    @Test
    public void threeCardsCarryTheInviteCodeAndItsLink() {
        InviteFriendsActivity invite = openInvite("13911110101");
        String code = server.state("13911110101").get("inviteCode").getAsString();
        // The link adds the code to ImageLoader.baseUrl as an invitationCode query.
        assertEquals(ImageLoader.baseUrl + "?invitationCode=" + code, invite.inviteUrl);
        assertEquals(3, invite.pageViews.size());
        for (android.view.View card : invite.pageViews) {
            assertEquals(code, ((TextView) card.findViewById(R.id.invite_card_invite_code)).getText().toString());
            assertNotNull(card.findViewById(R.id.invite_card_qrcode));
        }
        // Moving the pager to the last card must update currentPage to match.
        invite.viewPager.setCurrentItem(2);
        assertEquals(2, invite.currentPage);
    }

    @Test
    public void shareSheetCopiesTheInviteLink() {
        InviteFriendsActivity invite = openInvite("13911110102");
        tap(invite, R.id.invite_friends_share_share_button);
        Dialog sheet = dialog();
        RecyclerView tiles = sheet.findViewById(R.id.dialog_share_recycler);
        String[] labels = {"微信", "朋友圈", "复制链接", "下载"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(tiles, i).findViewById(R.id.share_item_text)));
        }
        // Tile 2, 复制链接, puts inviteUrl on the clipboard and shows a confirmation toast.
        tap(row(tiles, 2));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite.inviteUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", toast());
    }
}
