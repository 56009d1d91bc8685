/*
 * Forwards the text submitted in the nickname input dialog, unchanged, to the profile activity's
 * saveNickname.
 */
package app.ui.callback;

import app.dialog.InputDialog2;

import com.fennolix.app.activity.PersonInfoActivity;

public class PersonInfoNicknameCallback implements InputDialog2.InputCallback {

    public final PersonInfoActivity activity;

    public PersonInfoNicknameCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputSubmitted(String input) {
        activity.saveNickname(input);
    }
}
