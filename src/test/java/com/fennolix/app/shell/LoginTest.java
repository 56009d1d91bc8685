/*
 * Tests for the login screen against the harness server. The login button stays disabled until the
 * input is long enough. A wrong password shows the server's message and starts nothing. The right
 * password starts MainActivity as a new task and stores the token and user name. The user
 * agreement link opens WebViewActivity with a title, and that page is built from the same intent
 * to check what it shows and loads.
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
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, the agreement pages. */
public class LoginTest extends AppHarness {

    private LoginActivity open() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).create();
        // the endless drifting background: its frames would keep the looper busy for ever
        ((RecyclerView) login.get().findViewById(R.id.recycler)).stopScroll();
        // The remaining lifecycle steps run only after the scrolling has stopped.
        return login.start().resume().visible().get();
    }

    /**
     * Filling both fields runs their text watchers, and these decide whether the login button is
     * enabled.
     */
    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
    }

    @Test
    public void wrongPasswordShowsServerMessageThenRightOneOpensMain() {
        server.createUser("13900000002", PASSWORD, ROOT_INVITE);
        LoginActivity login = open();
        TextView button = login.findViewById(R.id.tv_login_button);
        type(login, "13900000002", "short");
        // A five-character password keeps the button disabled, so no request can be sent.
        assertFalse(button.isEnabled());

        type(login, "13900000002", "wrong-password");
        assertTrue(button.isEnabled());
        button.performClick();
        await(() -> "用户名或密码错误".equals(lastToast()));
        // null here means the failed login started no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, "13900000002", PASSWORD);
        pause(600); // the button's click guard
        button.performClick();
        // The test peeks first so that the intent is still there for getNextStartedActivity to
        // read.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TASK means back from the main screen cannot return to login.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNotNull(PrefsUtil.getPreference("token"));
        assertEquals("13900000002", PrefsUtil.getPreference("UserName"));
    }

    @Test
    public void agreementLinksOpenTitledPages() {
        LoginActivity login = open();
        login.findViewById(R.id.ll_login_user_protocol).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals("用户协议", page.getStringExtra("title"));
        // The page is built from the very intent that login produced, so this checks the handoff
        // of both title and URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.top_bar_title)).getText().toString());
        // The loaded URL must be the one from the protocol_url string resource.
        assertEquals(login.getString(R.string.protocol_url), shadowOf((android.webkit.WebView) web.findViewById(R.id.custom_web)).getLastLoadedUrl());
    }
}
