package app.client.main.callback;

import com.fennolix.app.activity.RegisterActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class ConfirmPasswordTextWatcher extends MobileTextWatcher {

    public ConfirmPasswordTextWatcher(RegisterActivity activity) {
        super(activity);
    }
}
