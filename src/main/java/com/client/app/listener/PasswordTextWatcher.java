package com.client.app.listener;

import com.fennolix.app.activity.ForgetPasswordActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class PasswordTextWatcher extends MobileTextWatcher {

    public PasswordTextWatcher(ForgetPasswordActivity activity) {
        super(activity);
    }
}
