package app.client.main.callback;

import com.fennolix.app.activity.RegisterActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class InviteCodeTextWatcher extends MobileTextWatcher {

    public InviteCodeTextWatcher(RegisterActivity activity) {
        super(activity);
    }
}
