/*
 * Drives each health check-in item end to end: opens the item's detail screen, taps add, moves the
 * dialog's ruler or the sleep screen's time pickers, confirms, then waits for the recorded value
 * to show in the detail screen's list. The dialog lookup, dragging, text reading, waiting and
 * activity following all come from helpers inherited from HealthHarness. The sleep case leaves
 * through a separate input activity, and its result is handed back to the detail screen by hand.
 * pick and collect find the time picker's number columns by walking the dialog's view tree.
 */
package com.fennolix.app.health;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.fennolix.app.R;
import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.activity.SleepManualInputActivity;
import com.fennolix.app.dialog.HealthyClockDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording each check-in item from its history screen, and seeing it in the history. */
public class RecordTest extends HealthHarness {

    // 心率 › add › two rulers (top moved up 5) › confirm › history shows "95~60"
    @Test
    public void heartRate() {
        HealthuClockDetailActivity d = detail("心率");
        d.addButton.performClick();
        Dialog dlg = dialog();
        // A negative offset raises the ruler's value; -40 is expected to land the top ruler on 95,
        // while the untouched bottom ruler stays at 60.
        drag(dlg.findViewById(R.id.dialog_heart_rate_select_ruler_view_top), -40);
        assertEquals("95次/分", text(dlg, R.id.dialog_heart_rate_select_tv_top_value));
        assertEquals("60次/分", text(dlg, R.id.dialog_heart_rate_select_tv_bottom_value));
        dlg.findViewById(R.id.dialog_heart_rate_select_tv_ok).performClick();
        // The history row joins the top and bottom readings with "~", so 95 over 60 shows as
        // "95~60".
        awaitText(d.recyclerView, "95~60");
    }

    // 血压 › systolic moved to 145 (graded 轻度) › confirm › "145~80"
    @Test
    public void bloodPressure() {
        HealthuClockDetailActivity d = detail("血压");
        d.addButton.performClick();
        Dialog dlg = dialog();
        // Dragging -200 brings the systolic ruler to 145, which lies in the 140-159 band and is
        // graded 轻度. The unmoved diastolic 80 lies in the 80-89 band, graded 临界值.
        drag(dlg.findViewById(R.id.dialog_blood_pressure_select_ruler_view_top), -200);
        assertEquals("145mmHg", text(dlg, R.id.dialog_blood_pressure_value));
        assertEquals("轻度", text(dlg, R.id.dialog_blood_pressure_value_tv_tag));
        assertEquals("临界值", text(dlg, R.id.dialog_blood_pressure_value_tv_tag_bottom));
        dlg.findViewById(R.id.dialog_blood_pressusre_select_tv_ok).performClick();
        awaitText(d.recyclerView, "145~80");
    }

    // 体温 › ruler at 36.5 ℃, site 口腔 › confirm › "36.5" (the site is not sent)
    @Test
    public void temperature() {
        HealthuClockDetailActivity d = detail("体温");
        d.addButton.performClick();
        Dialog dlg = dialog();
        // 36.5 is the dialog's reading before any drag, so no ruler move is needed.
        assertEquals("36.5℃", text(dlg, R.id.dialog_temperature_select_tv_select_value));
        clickRow(dlg.findViewById(R.id.dialog_temperature_select_recycler), "口腔");
        dlg.findViewById(R.id.dialog_temperature_select_tv_ok).performClick();
        awaitText(d.recyclerView, "36.5");
    }

    // 体重 › ruler moved from 60.0 to 60.2 › confirm › "60.2"
    @Test
    public void weight() {
        HealthuClockDetailActivity d = detail("体重");
        d.addButton.performClick();
        Dialog dlg = dialog();
        // Each -8 of drag is one 0.1 kg step: -8 gives 60.1 and -16 gives 60.2, as the update test
        // also shows.
        drag(dlg.findViewById(R.id.rulerView), -16);
        assertEquals("60.2公斤", text(dlg, R.id.dialog_weight_select_tv_select_value));
        dlg.findViewById(R.id.dialog_weight_select_tv_ok).performClick();
        awaitText(d.recyclerView, "60.2");
    }

    // 睡眠 › add › manual input 7 h 30 min ago to now › save › hours and minutes recorded
    @Test
    public void sleep() {
        HealthuClockDetailActivity d = detail("睡眠");
        d.addButton.performClick();
        // The add button on the sleep screen starts an activity instead of opening a dialog.
        SleepManualInputActivity input = follow(d, SleepManualInputActivity.class);
        Calendar start = Calendar.getInstance();
        // 450 minutes back is 7 h 30 min, which the saved record must show as 7 and 30.
        start.add(Calendar.MINUTE, -450);
        input.findViewById(R.id.iv_startTime).performClick();
        pick(start);
        input.findViewById(R.id.iv_endTime).performClick();
        // Passing null leaves the picker at its current time, so the end time is now.
        pick(null);
        input.findViewById(R.id.btn_save).performClick();
        // A valid range makes the save button finish the input screen.
        assertTrue(input.isFinishing());
        // The result is not delivered to the detail screen automatically here, so the input's
        // result code and intent are fed back against lastIntent.
        shadowOf(d).receiveResult(lastIntent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        await(() -> d.sleepAdapter.getData().size() == 1);
        String data = d.sleepAdapter.getData().get(0).getStructureData();
        // Passing data as the message shows the whole structure string if either value is missing.
        assertTrue(data, data.contains("\"value\":\"7\"") && data.contains("\"value\":\"30\""));
    }

    // 体重 list header › + › text input dialog › typed value › confirm closes it
    @Test
    public void typeByHand() {
        HealthuClockDetailActivity d = detail("体重");
        // The add button sits in the list's header row, so it is reached through the RecyclerView
        // rather than d.addButton.
        clickView(d.recyclerView, R.id.btn_add);
        HealthyClockDialog dlg = (HealthyClockDialog) dialog();
        ((EditText) dlg.findViewById(R.id.dialog_healthy_clock_edit)).setText("61");
        dlg.findViewById(R.id.dialog_healthy_clock_bt_confirm).performClick();
        // A confirmed hand-typed value closes the dialog.
        assertFalse(dlg.isShowing());
    }

    // create-or-update: a second record of the day replaces the first
    @Test
    public void secondRecordOfTheDayUpdates() {
        HealthuClockDetailActivity d = detail("体重");
        // Each pair is a drag offset and the list text it should produce: -8 gives 60.1, then -16
        // gives 60.2 and replaces it.
        for (String[] step : new String[][]{{"-8", "60.1"}, {"-16", "60.2"}}) {
            d.addButton.performClick();
            Dialog dlg = dialog();
            drag(dlg.findViewById(R.id.rulerView), Float.parseFloat(step[0]));
            dlg.findViewById(R.id.dialog_weight_select_tv_ok).performClick();
            // Waiting here lets the first save finish before the second dialog opens, so the
            // second record meets an existing one.
            awaitText(d.recyclerView, step[1]);
        }
        // Two saves on one day leave one row, not two.
        assertEquals(1, d.weightAdapter.getData().size());
    }

    static void clickView(ViewGroup list, int id) {
        // Idling first lets the RecyclerView bind its rows, so findViewById can reach a view
        // inside them.
        idle();
        list.findViewById(id).performClick();
    }

    /** Sets the open time picker to when (day, hour, minute columns; null keeps now) and confirms. */
    static void pick(Calendar when) {
        // The cast requires the open dialog to be a framework AlertDialog, or it throws
        // ClassCastException.
        android.app.AlertDialog picker = (android.app.AlertDialog) dialog();
        if (when != null) {
            List<NumberPicker> columns = new ArrayList<>();
            collect(picker.getWindow().getDecorView(), columns);
            // Only the last three NumberPickers are used, taken in tree order as day, hour and
            // minute; any columns before them are left alone.
            int n = columns.size();
            columns.get(n - 3).setValue(when.get(Calendar.DAY_OF_MONTH));
            columns.get(n - 2).setValue(when.get(Calendar.HOUR_OF_DAY));
            columns.get(n - 1).setValue(when.get(Calendar.MINUTE));
        }
        // Only the positive button commits the chosen time.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void collect(View v, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is matched before the ViewGroup branch; this
        // keeps the walk from descending into its inner views.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
