/*
 * Runs the settings screen reached from the Mine tab's gear icon: avatar upload, nickname change,
 * logout, the about page and the update check. openSettings signs in a distinct number per test
 * and returns the settings screen. The tests then check the server state, the signed-in user, the
 * stored preferences or the Mine tab for each change.
 */
package com.fennolix.app.account;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.MineFragment;
import app.ui.PrefsUtil;
import app.ui.ToastUtil;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.activity.VersionActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Avatar, nickname, log out, version, and the update check's busy flag. */
public class SettingsTest extends AccountHarness {

    private SettingActivity openSettings(String mobile) {
        signIn(mobile);
        MainActivity main = openMine();
        tap(main, R.id.iv_setting);
        return follow(SettingActivity.class);
    }

    @Test
    public void newAvatarIsUploadedAndShownOnMineTab() throws Exception {
        SettingActivity settings = openSettings("13911110011");
        tap(settings, R.id.user_avatar_view);
        // No gallery is opened; the test writes a small file and hands it to the picture
        // selector's static result listener as the chosen image.
        tap(dialog(), R.id.pickPhotoBtn);
        // the gallery hands back one compressed picture
        File picture = new File(settings.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // The upload is done once the server's avatar path contains a files/ segment; only then is
        // the same value expected on the signed-in user and on the Mine tab.
        await(() -> server.state("13911110011").get("avatar").getAsString().contains("files/"));
        String avatar = server.state("13911110011").get("avatar").getAsString();
        await(() -> avatar.equals(MyApp.currentUser.getHeadUrl()));
        assertEquals(avatar, backToMine().userDetail.getAvatar());
    }

    @Test
    public void newNicknameIsSavedAndShownOnMineTab() {
        SettingActivity settings = openSettings("13911110012");
        tap(settings, R.id.user_nickname_layout);
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.input_field)).setText("小 明");
        tap(input, R.id.input_confirm_btn);
        // The nickname typed with a space comes back without it, both on screen and on the server.
        await(() -> "小明".equals(text(settings, R.id.user_nickname_view)));
        assertEquals("小明", server.state("13911110012").get("nickname").getAsString());
        MineFragment mine = backToMine();
        assertEquals("小明", text(mine.nicknameView));
    }

    @Test
    public void logoutBlanksTheStoredUserAndOpensLogin() {
        SettingActivity settings = openSettings("13911110013");
        tap(settings, R.id.setting_logout);
        Dialog confirm = dialog();
        assertEquals("退出登录", text(confirm.findViewById(R.id.dialog_go_improve_info_tv_title)));
        tap(confirm, R.id.dialog_go_improve_info_tv_right);
        assertTrue(settings.isFinishing());
        // Logout leaves empty strings, not missing keys, in the stored token and user name.
        assertEquals("", PrefsUtil.getPreference("token"));
        assertEquals("", PrefsUtil.getPreference("UserName"));
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionName() throws Exception {
        SettingActivity settings = openSettings("13911110014");
        tap(row(settings.findViewById(R.id.user_setting_recycler), 2));
        VersionActivity about = follow(VersionActivity.class);
        String name = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The expected text is built from the installed package's own version name, so the test
        // holds for whatever version the build carries.
        assertEquals("版本号：" + name, text(about, R.id.version));
    }

    @Test
    public void updateCheckCanRunAgainAfterItAnswers() {
        SettingActivity settings = openSettings("13911110015");
        RecyclerView rows = settings.findViewById(R.id.user_setting_recycler);
        tap(row(rows, 1));
        await(() -> "已经是最新版本".equals(toast()));
        // The busy flag must be cleared once the check answers, or the second tap would start
        // nothing.
        assertFalse(settings.updating);
        // Blanking the toast's text view keeps the first answer from satisfying the second wait.
        ToastUtil.messageView.setText("");
        tap(row(rows, 1));
        await(() -> "已经是最新版本".equals(toast()));
    }
}
