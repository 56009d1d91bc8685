/*
 * Checks the two rules the records rest on without the history screens: the grade tags the
 * blood-pressure dialog gives boundary readings, and how the manual sleep screen turns a start and
 * end time into hours and minutes. The rulers' listeners are called directly instead of dragging,
 * and the sleep times are set through static setters before save.
 */
package com.fennolix.app.health;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.activity.SleepManualInputActivity;
import com.fennolix.app.dialog.BloodPressureSelectDialog;
import com.fennolix.app.view.RulerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules the records rest on: blood-pressure grades and the sleep duration. */
public class RulesTest extends HealthHarness {

    // systolic ≥180 重度, 160-179 中度, 140-159 轻度, 120-139 临界值, 40-119 正常; diastolic 110/100/90/80/40; below 40 keeps the grade
    @Test
    public void bloodPressureGrades() {
        // A bare Activity is enough to host the dialog.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BloodPressureSelectDialog dlg = new BloodPressureSelectDialog(a);
        dlg.show();
        RulerView top = dlg.findViewById(R.id.dialog_blood_pressure_select_ruler_view_top);
        RulerView bottom = dlg.findViewById(R.id.dialog_blood_pressure_select_ruler_view_bottom);
        TextView topTag = dlg.findViewById(R.id.dialog_blood_pressure_value_tv_tag);
        TextView bottomTag = dlg.findViewById(R.id.dialog_blood_pressure_value_tv_tag_bottom);
        // Each case is systolic, its tag, diastolic, its tag, placed on band edges: 180/179,
        // 140/139 and 119. The last case, 39, sits below 40, so the grade carried over from the
        // 119 case, 正常, is expected to stay.
        String[][] cases = {{"180", "重度", "110", "重度"}, {"179", "中度", "109", "中度"}, {"140", "轻度", "90", "轻度"},
                {"139", "临界值", "89", "临界值"}, {"119", "正常", "79", "正常"}, {"39", "正常", "39", "正常"}};
        for (String[] c : cases) {
            // The two rulers report through different callbacks: the top through onScrollResult
            // and the bottom through onEndResult.
            top.listener.onScrollResult(c[0]);
            bottom.listener.onEndResult(c[2]);
            assertEquals(c[0], c[1], topTag.getText().toString());
            assertEquals(c[2], c[3], bottomTag.getText().toString());
        }
    }

    // whole minutes of end − start, as hours under "mm" and minutes under "ss"; start must be before end
    @Test
    public void sleepDuration() {
        SleepManualInputActivity s = Robolectric.buildActivity(SleepManualInputActivity.class).setup().get();
        Date end = new Date();
        // Start equal to end gives a zero duration, which must be refused.
        SleepManualInputActivity.setStartTime(s, end);
        SleepManualInputActivity.setEndTime(s, end);
        s.findViewById(R.id.btn_save).performClick();
        // With no result set the toast text is compared; if a result was set, "result" is compared
        // and the assertion fails.
        assertEquals("请选择正确的时间", shadowOf(s).getResultIntent() == null ? toast() : "result");
        assertFalse(s.isFinishing());
        // Start is 7 h 30 min 59 s before end; only whole minutes count, so the 59 s is dropped
        // and 450 minutes gives 7 and 30.
        SleepManualInputActivity.setStartTime(s, new Date(end.getTime() - (7 * 60 + 30) * 60000L - 59000L));
        s.findViewById(R.id.btn_save).performClick();
        Intent r = shadowOf(s).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("7", r.getStringExtra("mm"));
        assertEquals("30", r.getStringExtra("ss"));
    }
}
