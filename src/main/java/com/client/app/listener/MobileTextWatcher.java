/*
 * Forwards each edit of a forgot-password input to ForgetPasswordActivity.refreshButtons.
 * CaptchaTextWatcher, ConfirmPasswordTextWatcher and PasswordTextWatcher in this package reuse it
 * unchanged.
 */
package com.client.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.fennolix.app.activity.ForgetPasswordActivity;

/**
 * Refreshes the screen's buttons as the text changes.
 */
public class MobileTextWatcher implements TextWatcher {
    public final ForgetPasswordActivity activity;

    public MobileTextWatcher(ForgetPasswordActivity activity) {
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
        // Called after the edit is applied, so the refresh sees the edited text.
        ForgetPasswordActivity.refreshButtons(activity);
    }
}
