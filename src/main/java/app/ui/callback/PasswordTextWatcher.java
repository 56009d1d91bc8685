package app.ui.callback;

import com.fennolix.app.activity.LoginActivity;

/**
 * The same button refresh as PhoneTextWatcher.
 */
public class PasswordTextWatcher extends PhoneTextWatcher {

    public PasswordTextWatcher(LoginActivity activity) {
        super(activity);
    }
}
