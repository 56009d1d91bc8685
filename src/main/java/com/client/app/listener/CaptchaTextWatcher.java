package com.client.app.listener;

import com.fennolix.app.activity.ForgetPasswordActivity;

/**
 * The same button refresh as MobileTextWatcher.
 */
public class CaptchaTextWatcher extends MobileTextWatcher {

    public CaptchaTextWatcher(ForgetPasswordActivity activity) {
        super(activity);
    }
}
