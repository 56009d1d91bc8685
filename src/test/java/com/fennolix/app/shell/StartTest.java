/*
 * Checks what the app sets up when its process starts and how the launcher screen routes. On a
 * first run it goes to the intro, and once the version is stored it goes to login. With a stored
 * version and a saved token it goes to the main screen. Each routing case builds the welcome
 * activity from a launcher intent, waits for it to finish and reads the activity it started.
 */
package com.fennolix.app.shell;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.lib.core.ui.CrashHandler;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.PrologueActivity;
import com.fennolix.app.activity.WelcomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Process start, the welcome screen's routing, the first-run intro. */
public class StartTest extends AppHarness {

    /**
     * Builds a fresh welcome screen on each call. It reads the started intent only once the screen
     * is finishing, so the intent is the route the screen chose.
     */
    private Intent routeFromWelcome() {
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        await(welcome::isFinishing);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void processStartInstallsCrashHandlerAndAddresses() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNotNull(ImageLoader.baseUrl);
        assertNotNull(ImageLoader.webHomeUrl);
    }

    @Test
    public void firstRunShowsIntroOnce() {
        // The two calls share the same preferences. The first start opens the intro and the
        // second, with no token, opens login.
        assertEquals(PrologueActivity.class.getName(), routeFromWelcome().getComponent().getClassName());
        // the version is stored: the next start goes to login (no token yet)
        assertEquals(LoginActivity.class.getName(), routeFromWelcome().getComponent().getClassName());
    }

    @Test
    public void savedTokenOpensMain() {
        // A stored version code skips the intro, so with the token from signIn the route is the
        // main screen.
        PrefsUtil.preferences.edit().putInt("version_code", 1).apply();
        signIn("13900000001");
        assertEquals(MainActivity.class.getName(), routeFromWelcome().getComponent().getClassName());
    }

    @Test
    public void introStartsLoginFromLastPage() {
        PrologueActivity intro = Robolectric.buildActivity(PrologueActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.vp);
        // The intro pager has three pages, and the start button is pressed with the last one,
        // index 2, on screen.
        assertEquals(3, pager.getAdapter().getCount());
        // The home application list is already filled once the intro is set up.
        assertFalse(ImageLoader.getHomeApplications().isEmpty());
        pager.setCurrentItem(2);
        intro.findViewById(R.id.tvStart).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
