package app.client.main.callback;

import com.fennolix.app.activity.RegisterActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class CodeTextWatcher extends MobileTextWatcher {

    public CodeTextWatcher(RegisterActivity activity) {
        super(activity);
    }
}
