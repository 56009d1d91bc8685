/*
 * Tests for the forgotten-password flow against the harness server: send an SMS code after solving
 * the slider captcha, enter the code, then set a new password. On success, MainActivity starts and
 * a token is stored. A second test checks the local length and equality gates on the new password,
 * and checks that back on the password page returns to the phone page.
 */
package com.fennolix.app.shell;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PrefsUtil;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.ForgetPasswordActivity;
import com.fennolix.app.view.captcha.Captcha;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password with the SMS code, then land on the main screen logged in. */
public class ForgetPasswordTest extends AppHarness {

    /**
     * Types into the EditText with the given id. setText fires the field's text watchers just as
     * typing would.
     */
    private static void text(ForgetPasswordActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * The mobile number arrives as the "mobile" extra. The list's scrolling is stopped between
     * create and start, before it can keep the main looper busy.
     */
    private static ForgetPasswordActivity open(String mobile) {
        ActivityController<ForgetPasswordActivity> c = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("mobile", mobile)).create();
        ((RecyclerView) c.get().findViewById(R.id.recyclerView)).stopScroll();
        return c.start().resume().visible().get();
    }

    @Test
    public void resetWithSmsCodeLogsInWithNewPassword() {
        // The account must exist on the server, or the reset request has nothing to change.
        server.createUser("13900000004", PASSWORD, ROOT_INVITE);
        ForgetPasswordActivity forget = open("13900000004");

        // Asking for a code first shows the slider captcha dialog. No SMS is sent until that
        // captcha is solved.
        forget.findViewById(R.id.btn_send_code).performClick();
        Captcha captcha = ShadowDialog.getLatestDialog().findViewById(R.id.captcha);
        // Moving the slider to its gap position and then ending the touch is the same as a user
        // solving the puzzle, and this triggers the SMS request.
        captcha.seekBar.setProgress(captcha.gapProgress);
        captcha.onStopTrackingTouch(captcha.seekBar);
        // The test waits both for the server to record a code and for the loading dialog to close,
        // so that the request has fully completed.
        await(() -> server.lastSmsCode("13900000004") != null && forget.loadingDialog == null);

        text(forget, R.id.edit_code, server.lastSmsCode("13900000004"));
        forget.findViewById(R.id.next_button).performClick();
        assertEquals("设置密码", ((TextView) forget.findViewById(R.id.title)).getText().toString());

        pause(600); // the buttons' click guard
        text(forget, R.id.password, "new-pass-1");
        text(forget, R.id.password2, "new-pass-1");
        forget.findViewById(R.id.submit_button).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(PrefsUtil.getPreference("token"));
    }

    @Test
    public void newPasswordMustMatchAndHave8To16Characters() {
        // No account is created and the code is never checked, so this test reaches the password
        // page without the server.
        ForgetPasswordActivity forget = open("13900000008");
        text(forget, R.id.edit_code, "123456");
        forget.findViewById(R.id.next_button).performClick();
        pause(600);
        // Seven characters are one too few for the 8 to 16 range.
        text(forget, R.id.password, "abc1234");
        text(forget, R.id.password2, "abc1234");
        forget.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入8-16位字符", lastToast());
        pause(600);
        // Eight characters pass the length gate, so the mismatch check is the one that fires. Its
        // message starts with a space, and the equality check depends on that space.
        text(forget, R.id.password2, "abc12345");
        forget.findViewById(R.id.submit_button).performClick();
        assertEquals(" 两次密码不相同", lastToast());
        // Neither rejected submit opened a loading dialog, so no reset request was sent.
        assertNull(forget.loadingDialog);
        // back on the password page returns to the phone page
        forget.findViewById(R.id.backbtn).performClick();
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.title)).getText().toString());
    }
}
