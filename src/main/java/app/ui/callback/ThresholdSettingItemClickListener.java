/*
 * Item-click handler on the remind-settings list that builds an intent for the threshold settings
 * screen. It sets title and tag extras from the clicked position and hands the intent to the
 * activity's static handleIntent.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.MonitorReMindSettingActivity;
import com.fennolix.app.activity.ThresholdSettingActivity;

public class ThresholdSettingItemClickListener implements OnItemClickListener {
    public final MonitorReMindSettingActivity activity;
    public ThresholdSettingItemClickListener(MonitorReMindSettingActivity monitorReMindSettingActivity) {
        this.activity = monitorReMindSettingActivity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ThresholdSettingActivity.class);
        // The position picks the tag: 0 is blood_pressure, 1 temperature, 2 heart_rate, 3 sleep
        // and 4 motion, each with a matching title. Any other position adds no extras, yet the
        // intent is still passed on. The list order must therefore match these positions.
        switch (position) {
            case 0:
                intent.putExtra("title", "血压阀值设置");
                intent.putExtra("tag", "blood_pressure");
                break;
            case 1:
                intent.putExtra("title", "体温阀值设置");
                intent.putExtra("tag", "temperature");
                break;
            case 2:
                intent.putExtra("title", "心率阀值设置");
                intent.putExtra("tag", "heart_rate");
                break;
            case 3:
                intent.putExtra("title", "睡眠阀值设置");
                intent.putExtra("tag", "sleep");
                break;
            case 4:
                intent.putExtra("title", "运动阀值设置");
                intent.putExtra("tag", "motion");
                break;
        }
        // The intent goes to the activity's handleIntent rather than being started here.
        MonitorReMindSettingActivity.handleIntent(activity, intent);
    }
}
