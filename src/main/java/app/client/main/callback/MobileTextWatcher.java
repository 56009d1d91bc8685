/*
 * A TextWatcher for the registration screen that has RegisterActivity.refreshButtons re-evaluate
 * the buttons after each edit. The field-specific subclasses inherit this unchanged.
 */
package app.client.main.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.fennolix.app.activity.RegisterActivity;

/**
 * Refreshes the screen's buttons as the text changes.
 */
public class MobileTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public MobileTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs once the Editable holds the new text, so the refresh sees the field's current
        // contents.
        RegisterActivity.refreshButtons(activity);
    }
}
