/*
 * Robolectric tests for screens that run without the server harness, plus one fragment hosted in a
 * bare activity. Each test builds its screen with Robolectric, drives it by clicks or by advancing
 * the main looper's clock, and checks what is shown, which activity starts next and whether the
 * screen finishes. Shared members such as text, server and the looper come from AppHarness.
 */
package com.fennolix.app.old;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VersionDialog;
import app.home.HeaderFragment;

import com.fennolix.app.AppHarness;
import com.fennolix.app.R;
import com.fennolix.app.activity.ExChangeHomeActivity;
import com.fennolix.app.activity.ImageActivity;
import com.fennolix.app.activity.InformationDetailActivity;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.SecurityInfoActivity;
import com.fennolix.app.activity.SplashActivity;
import com.fennolix.app.activity.home_more.FaceTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unreached screens without a server call, each started as the host starts it. */
public class OldScreensTest extends AppHarness {

    @Test
    public void splashCountsDownThenOpensLogin() {
        // setup() runs create, start and resume in one go, so the countdown timer is already
        // running when the clock is advanced.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1.5 seconds the countdown is mid-way. The pattern only requires one digit from 0
        // to 3, so the test does not depend on the exact tick timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(text(splash, R.id.launch_skip).matches("跳过 [0-3] s"));
        // Four more seconds take the countdown past its end. The label then drops its seconds,
        // LoginActivity is started and the splash finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("跳过", text(splash, R.id.launch_skip));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void imageViewerClosesOnTap() {
        // The image URL goes in as an intent extra, and the viewer keeps it in urlOne. A file that
        // does not exist is enough, because only the tap-to-close behaviour is checked.
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class,
                new Intent().putExtra("", server.url() + "files/none.png")).setup().get();
        assertEquals(server.url() + "files/none.png", viewer.urlOne);
        viewer.findViewById(R.id.old_image).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void informationDetailLoadsItsPage() {
        // No intent extras are given, so the page the WebView loads is one the activity fixes
        // itself.
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class).setup().get();
        WebView web = detail.findViewById(R.id.information_detail_webview);
        assertEquals("http://192.168.5.30:8080/detail.html?id=123", shadowOf(web).getLastLoadedUrl());
        detail.findViewById(R.id.information_detail_head_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void faceTestShowsTitleAndReportButton() {
        FaceTestActivity face = Robolectric.buildActivity(FaceTestActivity.class).setup().get();
        assertEquals("面部检测", text(face, R.id.title_txt));
        assertEquals("历史报告", text(face, R.id.iv_right));
        face.findViewById(R.id.title_left).performClick();
        assertTrue(face.isFinishing());
    }

    @Test
    public void exchangeSwitchesModeAndChecksInput() {
        ExChangeHomeActivity exchange = Robolectric.buildActivity(ExChangeHomeActivity.class).setup().get();
        // The balance and the default mode label appear before any input or network reply.
        assertEquals("635.84737", text(exchange, R.id.tv_change_yuan_num));
        assertEquals("兑换元气晶", text(exchange, R.id.tv_change_name));
        exchange.findViewById(R.id.tv_change_name2).performClick();
        assertEquals("兑换灵芝碎片", text(exchange, R.id.tv_change_name));
        // Runs pending main-looper work so that the earlier tap's click guard releases before the
        // exchange button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        exchange.findViewById(R.id.btn_change).performClick();
        // With the amount field empty, the first check rejects the input as not an integer.
        assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
        exchange.etChangeUserNum.setText("10");
        shadowOf(Looper.getMainLooper()).idle();
        // A whole number passes the integer check, so the next gate, the trade password prompt, is
        // the one that fires.
        exchange.findViewById(R.id.btn_change).performClick();
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        // the debounced clicks come back on when the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void securityInfoRowsOpenTheNoticeDialog() {
        SecurityInfoActivity security = Robolectric.buildActivity(SecurityInfoActivity.class).setup().get();
        assertEquals("安全信息", text(security, R.id.top_bar_title));
        RecyclerView list = security.findViewById(R.id.security_info_recycler);
        // The list is filled locally with exactly three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        OldHealthScreensTest.tapItem(list, 0, 0);
        // The first row opens no dialog, and the second row opens a VersionDialog.
        assertNull(ShadowDialog.getLatestDialog());
        OldHealthScreensTest.tapItem(list, 1, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }

    @Test
    public void headerTabInflatesItsViews() {
        // A plain AppCompatActivity is enough to host the fragment on its own, without the app's
        // main shell.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HeaderFragment header = new HeaderFragment();
        // commitNow runs the transaction at once, so the fragment's view and banner field exist by
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        assertNotNull(header.banner);
        View status = header.getView().findViewById(R.id.temp);
        // The status-bar spacer gets a positive height when the view is created; a zero height
        // would mean the spacer was never sized.
        assertTrue(status.getLayoutParams().height > 0);
        // Removing the fragment runs its teardown path; isAdded confirms the fragment has
        // detached.
        host.getSupportFragmentManager().beginTransaction().remove(header).commitNow();
        assertFalse(header.isAdded());
    }
}
