/*
 * Exercises the update offer against a version published on the harness server. The offer should
 * appear when the main or login screen starts, and through the settings screen's check row. Its
 * button should lead to the APK download service and the installer. All dialog lookups go through
 * updateDialog, and a wait on a non-null result means the offer is showing. Closing the offer
 * stores an AppUpdate preference, and the login screen's check must then stay silent for the rest
 * of that day.
 */
package com.fennolix.app.shell;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PrefsUtil;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.service.DownLoadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update offered at start and login, the manual check, the APK download. */
public class UpdateTest extends AppHarness {

    /**
     * Returns the latest dialog only if it is still showing and holds the update button. Closed
     * dialogs and other dialogs count as null.
     */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_app_update_bt) != null ? dialog : null;
    }

    @Test
    public void newerVersionOfferedAtStartAndNotAgainTodayAfterClose() {
        server.publishVersion(2, "2.0", false);
        signIn("13900000020");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The version view contains the published name 2.0, and the content view reads that name
        // after a fixed prefix.
        await(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_app_update_tv_version_name)).getText().toString().contains("2.0"));
        assertEquals("新版本 2.0", ((TextView) dialog.findViewById(R.id.dialog_app_update_tv_content)).getText().toString());
        dialog.findViewById(R.id.dialog_appupdate_iv_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the offer leaves a non-empty AppUpdate preference, which the login screen's
        // check below is expected to respect.
        assertFalse(PrefsUtil.getPreference("AppUpdate").isEmpty());

        // the login screen checks too, but the offer was closed today
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).create();
        ((RecyclerView) login.get().findViewById(R.id.recycler)).stopScroll();
        // The login screen is only created at first, so its recycler's scrolling can be stopped
        // before it starts, resumes and shows.
        login.start().resume().visible();
        pause(1000); // its check answers in a few milliseconds
        await(() -> true);
        // No update dialog appears, because the offer was already closed today.
        assertNull(updateDialog());
    }

    @Test
    public void forcedUpdateHidesClose() {
        // The third argument publishes version 3 as forced. The dialog that the login check shows
        // then has its close button gone.
        server.publishVersion(3, "3.0", true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).create();
        ((RecyclerView) login.get().findViewById(R.id.recycler)).stopScroll();
        login.start().resume().visible();
        await(() -> updateDialog() != null);
        assertEquals(View.GONE, updateDialog().findViewById(R.id.dialog_appupdate_iv_close).getVisibility());
    }

    @Test
    public void manualCheckSaysLatestThenOffersNewVersion() {
        signIn("13900000021");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.user_setting_recycler);
        // The settings list is used once its three rows exist, and the row at position 1 runs the
        // manual check.
        await(() -> rows.getChildCount() == 3);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With no newer version published, the check ends in the toast saying the app is up to
        // date.
        await(() -> "已经是最新版本".equals(lastToast()));

        server.publishVersion(2, "2.0", false);
        pause(600); // the rows' click guard
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> updateDialog() != null);
    }

    @Test
    public void updateDownloadsTheApk() {
        server.publishVersion(2, "2.0", false);
        signIn("13900000022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> updateDialog() != null);
        // Pressing the update button can start several services, and the loop skips each one that
        // is not the download service.
        updateDialog().findViewById(R.id.dialog_app_update_bt).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!DownLoadService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The download path carries the published version code, so version 2 gives app-2.apk.
        assertTrue(start.getStringExtra("PATH").endsWith("apk/app-2.apk"));
        // The service is created and started by hand from the captured intent.
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
        File apk = new File(android.os.Environment.getExternalStorageDirectory(), "android/data/com.fennolix.app/files/apk/pm_android_tms.apk");
        // the installer opens once the file is written
        Intent[] install = new Intent[1];
        // Each poll drains all started activities and keeps the last ACTION_VIEW one, until the
        // installer intent has been seen.
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        });
        // The file at the service's fixed path must be non-empty, and the installer intent must
        // carry the Android package archive type.
        assertTrue(apk.length() > 0);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
