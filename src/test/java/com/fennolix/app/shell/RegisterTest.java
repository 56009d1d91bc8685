/*
 * Tests for registration against the harness server. The test sends an SMS code after the slider
 * captcha, enters the code and an inviter's code, then sets a password. It checks that
 * MainActivity starts and that the server links the new account to the inviter. A second test runs
 * the local gates: mobile format, invite-code length and password equality. All taps go through
 * tap, which first asserts that the button is enabled.
 */
package com.fennolix.app.shell;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.RegisterActivity;
import com.fennolix.app.view.captcha.Captcha;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register with the SMS code and an inviter's code, land on the main screen logged in. */
public class RegisterTest extends AppHarness {

    private static void text(RegisterActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps a button as a user can: only while it is enabled. */
    private static void tap(RegisterActivity a, int id) {
        // A disabled button fails the test here, instead of letting performClick fire a listener
        // that a user could not reach.
        assertTrue(a.findViewById(id).isEnabled());
        a.findViewById(id).performClick();
    }

    private static RegisterActivity open() {
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).create();
        ((RecyclerView) c.get().findViewById(R.id.placeholder_container)).stopScroll();
        return c.start().resume().visible().get();
    }

    @Test
    public void registerWithSmsAndInviteCodeOpensMain() {
        server.createUser("13900000013", PASSWORD, ROOT_INVITE);
        // The inviter's state from the server supplies the invite code entered below and the id
        // checked at the end.
        JsonObject inviter = server.state("13900000013");
        RegisterActivity register = open();

        text(register, R.id.edit_mobile, "13900000003");
        tap(register, R.id.sendCodeButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Captcha captcha = dialog.findViewById(R.id.cptcha_layout);
        // Setting the slider to its gap and ending the touch solves the captcha, and this sends
        // the SMS request.
        captcha.seekBar.setProgress(captcha.gapProgress);
        captcha.onStopTrackingTouch(captcha.seekBar);
        await(() -> server.lastSmsCode("13900000003") != null && register.loadingDialog == null);
        // the resend countdown runs on the button
        assertTrue(((TextView) register.findViewById(R.id.sendCodeButton)).getText().toString().endsWith("s后重发"));

        text(register, R.id.edit_code, server.lastSmsCode("13900000003"));
        text(register, R.id.edit_invite_code, inviter.get("inviteCode").getAsString());
        tap(register, R.id.btnNext);
        assertEquals("设置密码", ((TextView) register.findViewById(R.id.register_title)).getText().toString());

        pause(600); // the buttons' click guard
        text(register, R.id.edit_password, PASSWORD);
        text(register, R.id.password_confirm, PASSWORD);
        tap(register, R.id.btnRegister);
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent main = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The new account's parentId must equal the inviter's id, which proves the invite code
        // linked the two accounts.
        assertEquals(inviter.get("id"), server.state("13900000003").get("parentId"));
    }

    @Test
    public void gatesStopBadMobileShortInviteCodeAndUnequalPasswords() {
        RegisterActivity register = open();
        // Ten digits fail the mobile format check before any captcha dialog is shown.
        text(register, R.id.edit_mobile, "1390000000");
        tap(register, R.id.sendCodeButton);
        assertEquals("手机号格式错误", lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        // the invite code needs 8 characters before 下一步 can be tapped
        text(register, R.id.edit_mobile, "13900000007");
        text(register, R.id.edit_code, "123456");
        text(register, R.id.edit_invite_code, "ROOT000");
        // Seven characters are one short of the eight needed, so 下一步 stays disabled.
        assertFalse(register.findViewById(R.id.btnNext).isEnabled());

        text(register, R.id.edit_invite_code, ROOT_INVITE);
        tap(register, R.id.btnNext);
        pause(600);
        text(register, R.id.edit_password, PASSWORD);
        // The appended character makes the confirmation differ, and submit is then rejected
        // locally, so the loading dialog never opens.
        text(register, R.id.password_confirm, PASSWORD + "x");
        tap(register, R.id.btnRegister);
        assertEquals(" 两次密码不相同", lastToast());
        assertNull(register.loadingDialog);
    }
}
