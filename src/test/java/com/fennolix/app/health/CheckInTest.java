/*
 * Tests the check-in overview opened from Home's clock icon, seeding today's values through record
 * before the screens load, and checks that the all-done notice shows only once a day.
 */
package com.fennolix.app.health;

import android.widget.TextView;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.HealthyClockActivity;

import app.dialog.DismissDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class CheckInTest extends HealthHarness {

    // Home › 健康打卡 shows the six report items, today's values and the profile ring
    @Test
    public void overviewShowsItemsAndTodayValues() {
        MainActivity main = home();
        // Report item 5 is the one shown at position 4, the weight row, so its value should appear
        // there.
        record(5, "[{\"titile\":\"\",\"value\":\"61.5\",\"unit\":\"\"}]");
        main.findViewById(R.id.img_clock).performClick();
        HealthyClockActivity clock = follow(main, HealthyClockActivity.class);
        await(() -> clock.clockAdapter.getData().size() == 6 && clock.progressView.getProgress() > 0);
        assertEquals("体重", clock.clockAdapter.getData().get(4).getTitle());
        clock.recyclerView.scrollToPosition(4);
        awaitText(clock.recyclerView, "61.5");
    }

    // With all six items recorded today the "all done" notice shows once (on Home), not again on 健康打卡
    @Test
    public void allDoneNoticeOncePerDay() {
        user();
        for (int id = 1; id <= 6; id++) {
            record(id, "[{\"titile\":\"\",\"value\":\"1\",\"unit\":\"\"}]");
        }
        MainActivity main = main();
        // Exactly one notice must appear on Home once all six items hold a value; opening the
        // overview and letting it settle must not add a second.
        await(() -> dismissDialogs() == 1);
        main.findViewById(R.id.img_clock).performClick();
        HealthyClockActivity clock = follow(main, HealthyClockActivity.class);
        await(() -> clock.clockAdapter.getData().size() == 6);
        idle();
        assertEquals(1, dismissDialogs());
    }

    /**
     * Counts every DismissDialog shown so far in the test, not only the one currently visible.
     */
    static long dismissDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DismissDialog).count();
    }
}
