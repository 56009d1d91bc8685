package app.client.main.callback;

import com.fennolix.app.activity.RegisterActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class PasswordTextWatcher extends MobileTextWatcher {

    public PasswordTextWatcher(RegisterActivity activity) {
        super(activity);
    }
}
