package com.fennolix.app.a;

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
import static org.robolectric.Shadows.shadowOf;

/** A7: reset a forgotten password with the SMS code, then land on the main screen logged in. */
public class ForgetPasswordTest extends AppHarness {

    private static void text(ForgetPasswordActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void resetWithSmsCodeLogsInWithNewPassword() {
        server.createUser("13900000004", PASSWORD, ROOT_INVITE);
        ActivityController<ForgetPasswordActivity> c = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("mobile", "13900000004")).create();
        ((RecyclerView) c.get().findViewById(R.id.recyclerView)).stopScroll();
        ForgetPasswordActivity forget = c.start().resume().visible().get();

        forget.findViewById(R.id.btn_send_code).performClick();
        Captcha captcha = ShadowDialog.getLatestDialog().findViewById(R.id.captcha);
        captcha.seekBar.setProgress(captcha.gapProgress);
        captcha.onStopTrackingTouch(captcha.seekBar);
        await(() -> server.lastSmsCode("13900000004") != null && forget.loadingDialog == null);

        text(forget, R.id.edit_code, server.lastSmsCode("13900000004"));
        forget.findViewById(R.id.next_button).performClick();
        assertEquals("设置密码", ((TextView) forget.findViewById(R.id.title)).getText().toString());

        pause(600); // the buttons' click guard
        text(forget, R.id.password, "new-pass-1");
        text(forget, R.id.password2, "new-pass-1");
        forget.findViewById(R.id.submit_button).performClick();
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(PrefsUtil.getPreference("token"));
    }
}
