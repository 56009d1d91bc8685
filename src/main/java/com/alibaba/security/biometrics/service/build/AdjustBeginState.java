/*
 * Handles the start of an adjust round: on message code 2 it marks the shared record as
 * ADJUST_BEGIN, logs event 10004 with the adjust count plus one, switches the controller's
 * detection to KEEP_STILL and shows prompt 3. AdjustEndState checks for this ADJUST_BEGIN mark
 * before doing any work, so this state has to run first.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Message;

import app.logging.Logger;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

/**
 * AdjustBeginState
 *
 */
public class AdjustBeginState extends BaseState {

    public AdjustBeginState(BiometricsController controller) {
        super(controller);
    }

    @Override
    public boolean processMessage(Message msg) {
        // Any other code returns false, so this state leaves the message unhandled.
        switch (msg.what) {
            case 2:
                doAdjustStart();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void enter() {
        if (Logger.enabled) Logger.d(TAG, "AdjustBeginState enter()");
    }

    @Override
    public void exit() {
        if (Logger.enabled) Logger.d(TAG, "AdjustBeginState exit()");
    }

    private void doAdjustStart() {
        if (Logger.enabled) Logger.d(TAG, "AdjustBeginState doAdjustStart start ...");

        RecordUtil.getInstance().setDetectState(DetectState.ADJUST_BEGIN);
        Bundle paramsBundle = new Bundle();
        paramsBundle.putInt("aju_c", RecordUtil.getInstance().getAdjustCount() + 1);
        TLogManager.getInstance().logEvent("10004", paramsBundle);

        controller.setDetectType(ABDetectType.KEEP_STILL, false);

        controller.showPrompt(3);

        if (Logger.enabled) Logger.d(TAG, "AdjustBeginState doAdjustStart ... end");
    }
}
