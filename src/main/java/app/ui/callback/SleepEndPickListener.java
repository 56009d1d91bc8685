/*
 * Applies an end time chosen in the time picker. The date is first stored on the sleep input
 * activity, then shown in the given text view as formatted by ImageLoader.formatDateTime.
 */
package app.ui.callback;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.ui.ImageLoader;

import com.fennolix.app.activity.SleepManualInputActivity;

import java.util.Date;

public class SleepEndPickListener implements OnTimeSelectListener {

    public final SleepManualInputActivity activity;
    public final TextView display;

    public SleepEndPickListener(SleepManualInputActivity activity, TextView display) {
        this.activity = activity;
        this.display = display;
    }

    @Override public void onTimeSelect(Date date, View v) {
        SleepManualInputActivity.setEndTime(activity, date);
        display.setText(ImageLoader.formatDateTime(date));
    }

}
