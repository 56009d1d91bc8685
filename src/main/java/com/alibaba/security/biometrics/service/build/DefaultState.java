/*
 * Fallback state that reports every message as handled by returning true without acting on it, and
 * only logs on enter and exit.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

import app.logging.Logger;

/**
 * DefaultState
 *
 */
public class DefaultState extends BaseState {

    public DefaultState(BiometricsController controller) {
        super(controller);
    }

    @Override
    public boolean processMessage(Message msg) {
        return true;
    }

    @Override
    public void enter() {
        if (Logger.enabled) Logger.d(TAG, "DefaultState enter()");
    }

    @Override
    public void exit() {
        if (Logger.enabled) Logger.d(TAG, "DefaultState exit()");
    }
}
