/*
 * Drives the account screens against the test server to cover three trade and login password
 * flows: changing the login password with an SMS code, setting the trade password over two
 * screens, and refusing weak trade passwords. Each test signs in its own mobile number, so the
 * server state it reads back is keyed by a number no other test here uses. Screens are reached by
 * tapping and then following the started activity, and the captcha and typing steps are shared
 * through two small helpers.
 */
package com.fennolix.app.account;

import android.app.Activity;
import android.widget.EditText;

import app.ui.PrefsUtil;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.activity.TraderPasswordActivity2;
import com.fennolix.app.activity.UpdatePassWordActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.view.captcha.Captcha;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login password with an SMS code, the trade password and its strength rule. */
public class PasswordTest extends AccountHarness {

    /** Solves the slider captcha the screen has just shown. */
    private static void passCaptcha() {
        Captcha captcha = dialog().findViewById(R.id.captcha);
        // Moving the slider to the gap's own progress value is how the puzzle is solved;
        // setProgress fires no touch callback, so onStopTrackingTouch is called by hand to make
        // the captcha check the position.
        captcha.seekBar.setProgress(captcha.gapProgress);
        captcha.onStopTrackingTouch(captcha.seekBar);
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void loginPasswordChangesWithSmsCodeAndTheNewOneLogsIn() {
        String oldToken = signIn("13911110021");
        MainActivity main = openMine();
        tap(main, R.id.iv_setting);
        SettingActivity settings = follow(SettingActivity.class);
        tap(row(settings.findViewById(R.id.user_setting_recycler), 0));
        UpdatePassWordActivity change = follow(UpdatePassWordActivity.class);
        assertEquals("13911110021", text(change, R.id.phone));

        tap(change, R.id.captcha_button);
        passCaptcha();
        // Waits for both the server to have issued a code and the button to show its resend
        // countdown, so the code typed next is the one just sent.
        await(() -> server.lastSmsCode("13911110021") != null && text(change, R.id.captcha_button).endsWith("s后重发"));
        type(change, R.id.captcha_input, server.lastSmsCode("13911110021"));
        type(change, R.id.new_password, "newpass88");
        // A confirmation that differs from the new password must be refused on the screen; the
        // matching value is typed afterwards so the second tap goes through.
        type(change, R.id.confirm_password, "newpass99");
        tap(change, R.id.submit_button);
        assertEquals("两次输入的密码不一致", toast());
        type(change, R.id.confirm_password, "newpass88");
        tap(change, R.id.submit_button);

        await(change::isFinishing);
        assertEquals("密码修改成功", toast());
        // the screen logged in again with the new password and keeps that token
        assertNotEquals(oldToken, PrefsUtil.getPreference("token"));
        assertEquals(PrefsUtil.getPreference("token"), MyApp.currentUser.getToken());
    }

    @Test
    public void tradePasswordIsSetAfterCaptchaCodeAndConfirmation() {
        signIn("13911110022");
        MainActivity main = openMine();
        tap(main, R.id.tv_menu_wallet);
        MyWalletActivity wallet = follow(MyWalletActivity.class);
        tap(wallet, R.id.tv_mw_tradePassword);
        TraderPasswordActivity first = follow(TraderPasswordActivity.class);

        tap(first, R.id.tv_send_code);
        passCaptcha();
        await(() -> text(first, R.id.tv_send_code).endsWith("s后重发"));
        // While the countdown runs the send button stays disabled.
        assertFalse(first.findViewById(R.id.tv_send_code).isEnabled());
        type(first, R.id.et_code, server.lastSmsCode("13911110022"));
        type(first, R.id.et_pwd, "135792");
        tap(first, R.id.btn_ok);
        TraderPasswordActivity2 second = follow(TraderPasswordActivity2.class);
        ((EditText) second.findViewById(R.id.et_pwd_confirm)).setText("135792");

        // No button is tapped on the second screen: filling the confirmation field with the same
        // six digits is enough for it to finish.
        await(second::isFinishing);
        assertEquals("交易密码设置成功", toast());
        assertTrue(MyApp.currentUser.isTradePwd());
        // The server records the trade password through its pin flag, and the screen hands back
        // result code 123 to the one that started it.
        assertEquals(1, server.state("13911110022").get("pin").getAsInt());
        assertEquals(123, shadowOf(second).getResultCode());
    }

    @Test
    public void simpleTradePasswordsAreRefused() {
        signIn("13911110023");
        // Built directly rather than reached through the wallet, since only the first screen's
        // strength check is under test here.
        TraderPasswordActivity screen = org.robolectric.Robolectric.buildActivity(TraderPasswordActivity.class).setup().get();
        type(screen, R.id.et_code, "123456");
        for (String weak : new String[]{"111111", "123456", "654321", "abcdef", "aabbcc"}) {
            type(screen, R.id.et_pwd, weak);
            tap(screen, R.id.btn_ok);
            // Passing the candidate as the assertion message makes a failure name which weak
            // password got through; a null nextScreen shows no second screen was started.
            assertEquals(weak, "密码过于简单，请重新设置", toast());
            assertNull(weak, nextScreen());
        }
        type(screen, R.id.et_pwd, "135792");
        tap(screen, R.id.btn_ok);
        assertEquals(TraderPasswordActivity2.class.getName(), nextScreen().getComponent().getClassName());
    }
}
