/*
 * When a date is picked, formats it with ImageLoader.formatDate, puts it into the activity's text
 * field and saves it as the birthday field.
 */
package app.ui.callback;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.ui.ImageLoader;

import com.fennolix.app.activity.ImproveInfoActivity;

import java.util.Date;

public class ImproveInfoDateListener implements OnTimeSelectListener {
    public final ImproveInfoActivity activity;

    public ImproveInfoDateListener(ImproveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(final Date date, final View v) {
        // The same formatter is used for display and for saving, so the saved value matches what
        // the user sees.
        activity.getPhoneText().setText(ImageLoader.formatDate(date));
        activity.saveField("birthday", ImageLoader.formatDate(date));
    }
}
