package com.client.app.listener;

import com.fennolix.app.activity.ForgetPasswordActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class ConfirmPasswordTextWatcher extends MobileTextWatcher {

    public ConfirmPasswordTextWatcher(ForgetPasswordActivity activity) {
        super(activity);
    }
}
