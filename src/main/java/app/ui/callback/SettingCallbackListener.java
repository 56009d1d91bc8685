/*
 * Passes the text submitted in the settings input dialog to changeNicknameRemote unchanged, with
 * no trimming or empty check here.
 */
package app.ui.callback;

import app.dialog.InputDialog2;

import com.fennolix.app.activity.SettingActivity;

public class SettingCallbackListener implements InputDialog2.InputCallback {
    public final SettingActivity activity;

    public SettingCallbackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputSubmitted(String input) {
        activity.changeNicknameRemote(input);
    }
}
