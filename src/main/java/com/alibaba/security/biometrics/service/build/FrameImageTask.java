/*
 * Runnable that AdjustEndState posts to the controller's work handler to run face recognition
 * later on one frame's image data, width, height and angle. Any Throwable is caught and logged, so
 * a recognition failure does not escape run.
 */
package com.alibaba.security.biometrics.service.build;

import app.logging.Logger;

public class FrameImageTask implements Runnable {

    public final byte[] imageData;
    public final int width;
    public final int height;
    public final int angle;
    public final AdjustEndState owner;

    public FrameImageTask(AdjustEndState owner, byte[] imageData, int width, int height, int angle) {
        this.owner = owner;
        this.imageData = imageData;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    @Override
    public void run() {
        try {
            this.owner.controller.recognizeFace(imageData, width, height, angle);
        } catch (Throwable e) {
            Logger.e(BaseState.TAG, e);
        }
    }
}
