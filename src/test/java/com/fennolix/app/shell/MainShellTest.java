/*
 * Tests for MainActivity after sign-in. The shell opens on the home tab and loads the current user
 * into MyApp.currentUser. A tab tap switches to the web fragment. The first back press only warns
 * with a toast, and a second one finishes the activity. A separate test opens the version popup
 * from the centre button and closes it.
 */
package com.fennolix.app.shell;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import app.home.HomeFragment;
import app.home.WebFragment;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main shell, the version popup. */
public class MainShellTest extends AppHarness {

    @Test
    public void shellLoadsUserSwitchesTabsAndExitsOnSecondBack() {
        signIn("13900000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.currentFragment instanceof HomeFragment);
        // The user is loaded asynchronously after setup, so the test waits until the name matches
        // the account that signed in.
        await(() -> "13900000005".equals(MyApp.currentUser.getUserName()));
        assertFalse(MyApp.currentUser.getUid().isEmpty());

        pause(600); // the tabs' click guard
        main.findViewById(R.id.tab_two).performClick();
        assertTrue(main.currentFragment instanceof WebFragment);
        // The fragment is switched at once, but it becomes visible only later, so the test awaits
        // it.
        await(() -> main.currentFragment.isVisible());

        // The first back press only shows the warning; the activity stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", lastToast());
        assertFalse(main.isFinishing());
        // The second press comes straight after the first, inside the exit window, so the activity
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void centreButtonShowsVersion() {
        signIn("13900000006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pause(600);
        main.findViewById(R.id.btn_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The popup's version label shows 1.0.
        assertEquals("1.0", ((TextView) dialog.findViewById(R.id.dialog_wait_tv_app_version)).getText().toString());
        dialog.findViewById(R.id.dialog_wait_iv_close).performClick();
        assertFalse(dialog.isShowing());
        // the home tab stays highlighted under the popup
        assertEquals(main.getResources().getColor(R.color.mainColor), ((TextView) main.findViewById(R.id.tab_one_label)).getCurrentTextColor());
    }
}
