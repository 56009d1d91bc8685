/*
 * Forwards each text edit on the login screen to LoginActivity.refreshLoginButton, so the button
 * state follows the inputs. The two earlier TextWatcher callbacks do nothing.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.fennolix.app.activity.LoginActivity;

/**
 * Refreshes the screen's buttons as the text changes.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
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
        // Runs after the edit has been applied, so the refresh reads the updated text.
        LoginActivity.refreshLoginButton(activity);
    }
}
