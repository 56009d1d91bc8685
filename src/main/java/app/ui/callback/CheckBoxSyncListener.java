/*
 * Copies the checked state of whatever button it is attached to onto the checkbox given at
 * construction, so the two stay in step; the activity argument is not kept.
 */
package app.ui.callback;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fennolix.app.activity.MonitorReMindSettingActivity;

public class CheckBoxSyncListener  implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public CheckBoxSyncListener(MonitorReMindSettingActivity monitorReMindSettingActivity,
                                CheckBox sw_other_bp) {
        this.checkBox = sw_other_bp;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Sets the target to the same value as the source; CompoundButton notifies its own
        // listeners only when the state actually changes, so a repeat value fires nothing on the
        // target.
        if (isChecked) { checkBox.setChecked(true); } else { checkBox.setChecked(false); }
    }
}
