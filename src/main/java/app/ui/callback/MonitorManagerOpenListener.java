/*
 * Click handler that opens the monitoring manager screen from the remind-settings activity. It
 * uses the stored activity both as the intent's context and as the launcher, passes no extras and
 * leaves the current screen open.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.MonitorReMindSettingActivity;
import com.fennolix.app.activity.MonitoringManagerActivity;

public class MonitorManagerOpenListener implements View.OnClickListener {
    public final MonitorReMindSettingActivity activity;
    public MonitorManagerOpenListener(MonitorReMindSettingActivity monitorReMindSettingActivity) {
        this.activity = monitorReMindSettingActivity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity,
                MonitoringManagerActivity.class));

    }
}
