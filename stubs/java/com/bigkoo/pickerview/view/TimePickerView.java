/*
 * This stub picks a time with NumberPicker columns in an AlertDialog instead of the library's
 * wheels. The day column always runs from 1 to 31, and a day the month lacks is cut to the month's
 * last day only on confirm. The listener's View argument is always null.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker (not served by the registry): a dialog with one
 * column for each field that PickerOptions.type switches on (year, month, day, hours, minutes,
 * seconds). Confirming hands the picked time, kept within startDate..endDate, to the time
 * listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar picked = Calendar.getInstance();
        clamp(picked);
        LinearLayout row = new LinearLayout(options.context);
        NumberPicker[] columns = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            int field = FIELDS[i];
            columns[i] = PickerDialog.column(row);
            columns[i].setMinValue(field == Calendar.YEAR ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900)
                    : (field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH ? 1 : 0));
            columns[i].setMaxValue(field == Calendar.YEAR ? (options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100)
                    : field == Calendar.MONTH ? 12 : field == Calendar.DAY_OF_MONTH ? 31 : field == Calendar.HOUR_OF_DAY ? 23 : 59);
            columns[i].setValue(picked.get(field) + (field == Calendar.MONTH ? 1 : 0));
        }
        PickerDialog.show(options.context, row, () -> {
            // The day is set last, so a month without day 31 cannot roll over into the next one.
            int day = picked.get(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < FIELDS.length; i++) {
                if (columns[i] == null) {
                    continue;
                }
                int value = columns[i].getValue();
                if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                    day = value;
                } else {
                    picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
                }
            }
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            clamp(picked);
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        });
    }

    private void clamp(Calendar picked) {
        if (options.startDate != null && picked.before(options.startDate)) {
            picked.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }
}
