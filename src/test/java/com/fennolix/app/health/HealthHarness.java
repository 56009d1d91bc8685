package com.fennolix.app.health;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppMenuConfig;
import app.home.HomeFragment;
import app.home.WebFragment;

import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.activity.HealthyClockActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jonathanfinerty.once.Once;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Area D's steps: a certified user with a complete profile on Main's Home tab, and the screens it opens. */
public abstract class HealthHarness extends AppHarness {
    protected static final String MOBILE = "13900000001";
    protected String token;
    protected Intent lastIntent;
    protected ActivityController<? extends Activity> lastController;

    /** Signs in as a login does (menus seeded), certifies the user, starts Main and waits until Home lets the user check in. */
    protected MainActivity home() {
        user();
        return main();
    }

    protected void user() {
        token = signIn(MOBILE);
        server.makeTrader(MOBILE, "张三", "110101199001011237", "123456");
        new AppMenuConfig().populateApplications(true);
    }

    protected MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        await(() -> MyApp.currentUser.isCertify() && home.canCheckIn && home.menuGrid.getChildCount() > 0);
        return main;
    }

    /** Home › 健康打卡 › the item titled title: its history screen. */
    protected HealthuClockDetailActivity detail(String title) {
        MainActivity main = home();
        main.findViewById(R.id.img_clock).performClick();
        HealthyClockActivity clock = follow(main, HealthyClockActivity.class);
        await(() -> clock.clockAdapter.getData().size() == 6);
        clock.recyclerView.scrollToPosition(clock.clockAdapter.getData().indexOf(clock.clockAdapter.getData().stream()
                .filter(b -> b.getTitle().equals(title)).findFirst().get()));
        awaitText(clock.recyclerView, title);
        clickRow(clock.recyclerView, title);
        HealthuClockDetailActivity detail = follow(clock, HealthuClockDetailActivity.class);
        await(() -> !detail.refreshLayout.isRefreshing());
        return detail;
    }

    static final String POST = "坚持每天记录睡眠和血压，养成好习惯。";

    /** Main › Web tab › the page's 商学院 link (its JS bridge call) › ClassroomActivity with its post feed loaded. */
    protected ClassroomActivity school() {
        MainActivity main = home();
        await(() -> MyApp.currentUser.getUserId() != null);
        main.findViewById(R.id.tab_two).performClick();
        idle();
        WebFragment web = (WebFragment) main.fragments.get(1);
        ((WebFragment.JsBridge) shadowOf(web.webView).getJavascriptInterface("inJs")).clickFunGoBusinessSchool();
        ClassroomActivity c = follow(main, ClassroomActivity.class);
        awaitText(c.schoolListView, POST);
        return c;
    }

    /** Starts the screen that `from` launched last, as Android would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = lastIntent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        Once.clearAll();
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        lastController = c;
        return c.get();
    }

    /** Clicks the row of a list that shows text. */
    protected static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
    }

    /** The row of a list that shows text, scrolling down to it. */
    protected static View row(RecyclerView list, String text) {
        for (int tries = 0; tries < 10; tries++) {
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, Math.max(100, list.getHeight() / 2));
        }
        throw new AssertionError("no row " + text);
    }

    /** The first TextView under root whose text is text. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until a view under root shows text (lists lay out on the next frames). */
    protected static TextView awaitText(View root, String text) {
        await(() -> {
            idle();
            return find(root, text) != null;
        });
        return find(root, text);
    }

    /** The text of the latest toast, also of ToastUtil's own toast view. */
    protected static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.toast_toastmessage)).getText().toString();
    }

    protected static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Lets animations (rulers settle on their values) and layout run. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Drags a view horizontally by dx pixels (negative: to the left). */
    protected static void drag(View v, float dx) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 200 + dx, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 200 + dx, 10, 0));
        idle();
    }

    /** Records today's value of a report item as another client of the server would. */
    protected void record(int reportId, String structureData) {
        String body = "{\"reportId\":" + reportId + ",\"structureData\":" + com.alibaba.fastjson.JSON.toJSONString(structureData) + "}";
        call(token, "api/report/item/data/create", body);
    }
}
