/*
 * Signs a user in, opens the profile and face-verification screens, and checks each change both on
 * MyApp.currentUser and in the server's state for that mobile number. Each step waits with await
 * for the change to land before asserting. The city picker reads CityDataHolder.cities, which the
 * profile test fills with one province and one city and clears at the end.
 */
package com.fennolix.app.old;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.common.CityDataHolder;
import app.ui.ToastUtil;
import app.ui.callback.PersonInfoPhotoCallback;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.AuthenticationActivity;
import com.fennolix.app.activity.PersonInfoActivity;
import com.google.gson.JsonObject;
import com.lljjcoder.bean.CustomCityData;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The unreached profile and face-verification screens, against the server stand-in. */
public class OldProfileScreensTest extends AppHarness {

    /**
     * One mobile number serves both tests and is the key for server.state.
     */
    private static final String MOBILE = "13900000005";

    /**
     * Returns an empty string when no toast has been shown, so the await comparisons never see
     * null.
     */
    private static String toast() {
        return ToastUtil.messageView == null ? "" : ToastUtil.messageView.getText().toString();
    }

    @Test
    public void personInfoSavesNicknameCityAndAvatar() throws IOException {
        signIn(MOBILE);
        CustomCityData province = new CustomCityData("440000", "广东省");
        province.setList(Collections.singletonList(new CustomCityData("440100", "广州市")));
        // With a single province and city, confirming the picker without scrolling selects 广东省 and
        // 广州市, giving the name "广东省广州市" and code 440100.
        CityDataHolder.cities = Collections.singletonList(province);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        assertEquals("个人资料", ((TextView) info.findViewById(R.id.tv)).getText().toString());

        info.findViewById(R.id.nickname).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_field)).setText("小 明");
        input.findViewById(R.id.input_confirm_btn).performClick();
        // The typed "小 明" is saved as "小明", with the space removed.
        await(() -> "小明".equals(MyApp.currentUser.getNickname()));
        assertEquals("小明", info.getNicknameTextView().getText().toString());
        assertEquals("小明", server.state(MOBILE).get("nickname").getAsString());

        info.findViewById(R.id.city).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Choosing a city opens a second dialog whose right button commits it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_go_improve_info_tv_right).performClick();
        await(() -> !MyApp.currentUser.getCurrentCityName().isEmpty());
        assertEquals("广东省广州市", MyApp.currentUser.getCurrentCityName());
        assertEquals(440100, server.state(MOBILE).get("currentCityCode").getAsInt());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are enough to make the file exist and be non-empty for the upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The photo callback is called directly with the compressed path, skipping the picker UI.
        new PersonInfoPhotoCallback(info).onResult(Collections.singletonList(media));
        await(() -> !MyApp.currentUser.getHeadUrl().isEmpty());
        JsonObject state = server.state(MOBILE);
        // The uploaded avatar URL must match on the user object and on the server.
        assertEquals(MyApp.currentUser.getHeadUrl(), state.get("avatar").getAsString());
        // Cleared so later tests do not see this city list.
        CityDataHolder.cities = null;
    }

    @Test
    public void faceVerificationAsksForATokenAndReportsTheCheck() {
        signIn(MOBILE);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Clears any earlier toast so the await below matches only the check's own message.
        if (ToastUtil.messageView != null) {
            ToastUtil.messageView.setText("");
        }
        auth.findViewById(R.id.content_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the region picker without scrolling shows its first entries.
        assertEquals("北京市北京市东城区", auth.titleTv.getText().toString());

        auth.findViewById(R.id.btnCertification).performClick();
        // The check reports 未认证; the loading dialog is gone and the screen stays open.
        await(() -> "未认证".equals(toast()));
        assertTrue(auth.loadingDialog == null);
        assertFalse(auth.isFinishing());
    }
}
