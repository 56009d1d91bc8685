/*
 * Exercises the profile screen opened from the Mine tab: filling its picker fields for a certified
 * user until the server marks the profile complete and the Shop tab's wallet link opens, and
 * choosing the current city, which can be set only once. certify sends the user's certification
 * result straight to the server, with the fee marked paid first. Pickers are driven by tapping a
 * row and confirming its current choice; the city picker is a popup window whose confirm is
 * followed by a confirmation dialog.
 */
package com.fennolix.app.account;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health profile (it opens the Shop tab's gate), the current city, chosen once. */
public class ProfileTest extends AccountHarness {

    /** Certifies the user as the verification page would have done (fee marked paid by the test). */
    private void certify(String mobile, String token) {
        server.markFeePaid(mobile);
        call(token, "api/financial/certify/result", "{\"certifyId\":\"CID\",\"certName\":\"李四\",\"certNo\":\"440306197503151248\"}");
    }

    private ImproveInfoActivity openProfile(MainActivity main) {
        tap(main, R.id.tv_menu_news_msg);
        ImproveInfoActivity profile = follow(ImproveInfoActivity.class);
        // Either condition means the profile has loaded: a certified user gets the read-only
        // fields filled, while an uncertified one sees the agreement text instead.
        await(() -> !text(profile, R.id.improve_info_phone_text).isEmpty() || profile.getAgreementText().getVisibility() == View.VISIBLE);
        return profile;
    }

    /** Taps a picker row and confirms the picker's current choice. */
    private static void pick(ImproveInfoActivity profile, int row) {
        tap(profile, row);
        confirmPicker();
    }

    private static void pickCity(ImproveInfoActivity profile) {
        tap(profile, R.id.improve_info_current_city);
        // The city picker is a PopupWindow rather than a dialog, so it is found through the
        // application shadow's latest popup.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(picker.getContentView().findViewById(R.id.tv_confirm));
    }

    @Test
    public void filledProfileOpensTheShopGate() {
        signIn("13911110041");
        certify("13911110041", MyApp.currentUser.getToken());
        MainActivity main = openMine();
        ImproveInfoActivity profile = openProfile(main);
        await(() -> "1975-03-15".equals(text(profile, R.id.improve_info_phone_text)));
        assertEquals("李四", text(profile, R.id.improve_info_gender_text));
        assertEquals("女", text(profile, R.id.improve_info_name_text));
        // Certification fills the read-only fields, so the agreement text is hidden for this user.
        assertEquals(View.GONE, profile.getAgreementText().getVisibility());

        pickCity(profile);
        // The right button of the confirmation dialog commits the city; only after that does the
        // city row show its name.
        tap(dialog(), R.id.dialog_go_improve_info_tv_right);
        await(() -> "北京市".equals(text(profile, R.id.improve_info_current_city_text)));
        // each saved field re-reads the profile, whose answer may come before a later field is saved
        pick(profile, R.id.improve_info_height);
        await(() -> "160cm".equals(text(profile, R.id.improve_info_height_text)));
        pick(profile, R.id.improve_info_weight);
        await(() -> "45kg".equals(text(profile, R.id.improve_info_weight_text)));
        pick(profile, R.id.improve_info_blood_type);
        pick(profile, R.id.improve_info_marriage_status);
        pick(profile, R.id.improve_info_education);
        pick(profile, R.id.improve_info_career);
        await(() -> "初中".equals(text(profile, R.id.improve_info_education_text)));
        // The server's completion count must reach 10 and the signed-in user's flag must turn on
        // before the Shop gate is tried.
        await(() -> server.state("13911110041").get("requiredComplete").getAsInt() == 10);
        await(() -> MyApp.currentUser.isImproveInfo());

        tap(main, R.id.tab_four);
        tap(main, R.id.fragment_shopping_wallet);
        // Reaching the wallet from the Shop tab is the proof that the gate now lets the user
        // through.
        follow(MyWalletActivity.class);
    }

    @Test
    public void currentCityIsChosenOnceAfterConfirming() {
        signIn("13911110042");
        ImproveInfoActivity profile = openProfile(openMine());
        assertEquals(View.VISIBLE, profile.getAgreementText().getVisibility());
        pickCity(profile);
        Dialog confirm = dialog();
        assertEquals("当前选择城市为北京市，确认后无法更改", text(confirm.findViewById(R.id.dialog_go_improve_info_tv_msg)));
        // The left button cancels, and no city code is stored on the server.
        tap(confirm, R.id.dialog_go_improve_info_tv_left);
        assertFalse(server.state("13911110042").has("currentCityCode"));

        pickCity(profile);
        tap(dialog(), R.id.dialog_go_improve_info_tv_right);
        await(() -> "北京市".equals(text(profile, R.id.improve_info_current_city_text)));
        // Once chosen, the hint line under the city is hidden and the server holds the city code.
        assertEquals(View.GONE, profile.findViewById(R.id.improve_info_current_city_text1).getVisibility());
        assertEquals(110100, server.state("13911110042").get("currentCityCode").getAsInt());

        // the row no longer opens the picker
        PopupWindow last = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(profile, R.id.improve_info_current_city);
        // Reference equality: had the tap shown a new picker, the latest popup would be a
        // different object.
        assertTrue(last == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
