/*
 * Tests for the home tab inside MainActivity. They cover the dashboard reports, the unread count
 * and the marquee, the located city, banner pages and app tiles. They also cover step counting. A
 * TodayStepService is created by hand and wired into bindService before the home tab opens, so
 * that the fragment binds to it. Sensor events then drive the count, and a banner page change
 * uploads the steps as the first report's structure.
 */
package com.fennolix.app.shell;

import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppMenuConfig;
import app.home.HomeFragment;

import com.amap.api.location.AMapLocation;
import com.fennolix.app.AppHarness;
import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.HealthAssessActivity;
import com.fennolix.app.activity.WebViewActivity;
import com.fennolix.app.model.ReportItemListBean;
import com.jianfei.todaystepcounter.TodayStepService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab; step counting, the steps uploaded as the 运动 report. */
public class HomeTest extends AppHarness {

    /**
     * Kept after openHome so that tests can read the activities that the shell starts.
     */
    private MainActivity main;

    private HomeFragment openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is the shell's current fragment right after setup.
        return (HomeFragment) main.currentFragment;
    }

    /** The AMap SDK reports no position under Robolectric: hand the listener one, as the SDK would. */
    private static void locate(HomeFragment home, String city) {
        AMapLocation location = new AMapLocation("");
        // An error code of 0 marks the fix as usable. The fragment then shows the city and goes on
        // to load the banner.
        location.setErrorCode(0);
        location.setCity(city);
        home.locationListener.onLocationChanged(location);
    }

    @Test
    public void dashboardShowsReportsNoticeAndUnreadCount() {
        signIn("13900000010");
        HomeFragment home = openHome();
        // The test waits for both the six report cards and the unread badge to be filled from the
        // server.
        await(() -> home.reportAdapter.getItemCount() == 6 && "3".equals(home.messageUnread.getText().toString()));
        assertEquals(View.VISIBLE, home.messageUnread.getVisibility());
        assertTrue(home.marqueeText.getText().toString().startsWith("健康打卡"));
    }

    @Test
    public void locatedCityShownOnHeader() {
        signIn("13900000011");
        HomeFragment home = openHome();
        locate(home, "北京市");
        assertEquals("北京市", home.noticeText.getText().toString());
    }

    @Test
    public void bannerPagesLoadAndOpenInAppPage() {
        signIn("13900000012");
        HomeFragment home = openHome();
        locate(home, "北京市");
        // The banner adapter is set only after its data arrives, so the test waits for both the
        // adapter and the two pages.
        await(() -> home.banner.getAdapter() != null && home.banner.getRealCount() == 2);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The banner page opens WebViewActivity, with the article link passed in the "url" extra.
        assertTrue(page.getStringExtra("url").endsWith("article/301"));
    }

    @Test
    public void appTileOpensItsScreen() {
        // The application menu is filled before sign-in so that the grid shows the tiles listed
        // below.
        new AppMenuConfig().populateApplications(false);
        signIn("13900000013");
        HomeFragment home = openHome();
        RecyclerView grid = home.getView().findViewById(R.id.grid_application_frag);
        // Five tiles are expected, the last being 更多应用, so position 1 is 健康评估.
        await(() -> grid.getChildCount() == 5);
        // 面部检测, 健康评估, 体检预约, 云尚互联, then 更多应用
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(HealthAssessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The step service stand-in counts the step-counter sensor; it is bound to the home tab. */
    private TodayStepService stepService() {
        // Robolectric's sensor manager has no step counter unless one is added. The service needs
        // one to listen to.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        ServiceController<TodayStepService> service = Robolectric.buildService(TodayStepService.class).create();
        // The binder comes from the service that was created here. Registering it makes a later
        // bindService for TodayStepService connect to this same instance.
        IBinder binder = service.get().onBind(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TodayStepService.class), binder);
        // Must run before openHome, because the home tab binds to the service as it starts.
        return service.get();
    }

    /**
     * Sends a step-counter reading to every registered listener. The value is a running total, so
     * steps are the difference between readings.
     */
    private static void walk(int counter) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{counter}).build());
    }

    @Test
    public void stepServiceStartsAndHomeReadsTheCount() throws Exception {
        stepService();
        signIn("13900000014");
        HomeFragment home = openHome();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TodayStepService.class.getName(), started.getComponent().getClassName());
        await(() -> home.stepService != null);
        walk(5000);
        // 5120 minus the first reading of 5000 gives the 120 steps checked below.
        walk(5120);
        assertEquals(120, home.stepService.getStepCount());
    }

    @Test
    public void stepsUploadedAsSportReportOnBannerPageChange() {
        signIn("13900000015");
        server.makeTrader("13900000015", "张三", "110101199001011237", "123456");
        stepService();
        HomeFragment home = openHome();
        // The report upload needs the bound service, permission to check in, and the report id.
        // The test waits for all three before any steps are sent.
        await(() -> home.stepService != null && home.canCheckIn && home.reportId == 1);
        walk(100);
        // 1334 minus 100 gives 1234 steps, the figure searched for in the uploaded structure.
        walk(1334);
        locate(home, "北京市");
        await(() -> home.banner.getRealCount() == 2);
        // the banner turns its page every few seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The upload happens off the page change, so the test polls until the first report card
        // carries the new count.
        await(() -> {
            ReportItemListBean sport = home.reportAdapter.getItem(0);
            return sport.getStructure() != null && sport.getStructure().contains("1234");
        });
        assertTrue(home.reportAdapter.getItem(0).getStructure().contains("今日步数"));
        assertNotNull(home.reportAdapter.getItem(0).getRecordTime());
    }
}
