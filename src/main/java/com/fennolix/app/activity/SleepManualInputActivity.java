/*
 * Lets the user record a sleep period by picking a start time and an end time with two time
 * pickers, then returns the length of that period to the caller. Each picker is given this
 * activity and the TextView it belongs to through SleepStartPickListener or SleepEndPickListener.
 * startTime and endTime are public fields with static setters; they stay null until something sets
 * them. The save button validates them and returns hours, minutes and the formatted end date as
 * result extras.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.callback.SleepEndPickListener;
import app.ui.callback.SleepStartPickListener;
import app.ui.ImageLoader;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * 手动添加睡眠记录
 */
public class SleepManualInputActivity extends FullActivity {

    /**
     * Passed to both pickers as PickerOptions.type.
     */
    public boolean[] selectedFlags = new boolean[]{false, false, true, true, true, false};

    public Date startTime;
    public Date endTime;

    public static Date setEndTime(SleepManualInputActivity activity, Date endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static Date setStartTime(SleepManualInputActivity activity, Date startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    @Override
    public void initView() {

        // In the pickerview library the type array selects the columns year, month, day, hour,
        // minute and second. By default the pickers show day, hour and minute. On the 1st of the
        // month the month column is added, because the start picker's lower bound then falls in
        // the previous month.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (dayOfMonth == 1) {
            selectedFlags = new boolean[]{false, true, true, true, true, false};
        }

        ((TextView) findViewById(R.id.tv_title)).setText("手动录入");
        findViewById(R.id.btn_back).setOnClickListener(view1 -> finish());
        TextView tvStartTime = findViewById(R.id.tv_startTime);
        findViewById(R.id.iv_startTime).setOnClickListener(view -> {
            Calendar startCal = Calendar.getInstance();
            // Calendar is lenient, so subtracting from day 1 rolls back to the last day of the
            // previous month; for example, 1 March becomes 28 or 29 February at the same clock
            // time. The start range therefore runs from one day ago to now.
            startCal.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH) - 1);
            Calendar endCal = Calendar.getInstance();
            SleepStartPickListener listener = new SleepStartPickListener(this, tvStartTime);
            PickerOptions timePickerOptions = new PickerOptions(2);
            timePickerOptions.context = this;
            timePickerOptions.timeSelectListener = listener;
            timePickerOptions.type = selectedFlags;
            timePickerOptions.startDate = startCal;
            timePickerOptions.endDate = endCal;
            // Attaches the picker inside the activity's content view.
            timePickerOptions.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            new TimePickerView(timePickerOptions).show();
        });
        TextView tvEndTime = findViewById(R.id.tv_endTime);
        findViewById(R.id.iv_endTime).setOnClickListener(view -> {
            // Both bounds are the current time, read one after the other, unlike the start picker,
            // whose lower bound is one day earlier.
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();

            SleepEndPickListener listener = new SleepEndPickListener(this, tvEndTime);
            PickerOptions timePickerOptions = new PickerOptions(2);
            timePickerOptions.context = this;
            timePickerOptions.timeSelectListener = listener;
            timePickerOptions.type = selectedFlags;
            timePickerOptions.startDate = startCal;
            timePickerOptions.endDate = endCal;
            timePickerOptions.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            new TimePickerView(timePickerOptions).show();
        });
        findViewById(R.id.btn_save).setOnClickListener(view -> {
            // Rejects a missing time and any period that is zero or negative, so duration below is
            // always positive.
            if (startTime == null || endTime == null || startTime.getTime() >= endTime.getTime()) {
                Toast.makeText(this, "请选择正确的时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // Converts milliseconds to whole minutes, dropping leftover seconds; for example,
            // 23:10 to 06:45 is 455 minutes, giving hour "7" and minute "35".
            long duration = endTime.getTime() - startTime.getTime();
            duration /= 60000;
            String hour = String.valueOf(duration / 60);
            String minute = String.valueOf(duration % 60);
            Intent intent = new Intent();
            // The keys "mm" and "ss" carry hours and minutes as strings.
            intent.putExtra("mm", hour);
            intent.putExtra("ss", minute);
            intent.putExtra("date", ImageLoader.formatDate(endTime));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_manual_input;
    }

}
