/*
 * Tests that a session the server rejects sends the user back to the login screen. It starts
 * LoginActivity as a new task and clears the saved token to an empty string.
 */
package com.fennolix.app.shell;

import android.content.Intent;

import app.ui.PrefsUtil;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An expired session sends the user back to the login screen. */
public class SessionTest extends AppHarness {

    @Test
    public void expiredTokenSendsBackToLogin() {
        signIn("13900000023");
        // The token is replaced both in preferences and on the in-memory user, so every request
        // the shell sends carries the rejected value.
        PrefsUtil.savePreference("token", "expired");
        MyApp.currentUser.setToken("expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The redirect follows the server's reply, so the test waits for a started activity.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", PrefsUtil.getPreference("token"));
    }
}
