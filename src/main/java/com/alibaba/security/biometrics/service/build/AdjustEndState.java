/*
 * Finishes an adjust round on message code 3, using the ABFaceFrame carried in the message. It
 * acts once per round. It records the frame and its detect-info counters into the shared
 * RecordUtil event key and starts face recognition. When no actions are configured, it also stores
 * the mirrored face image and sends the controller message 8 or 887, depending on the reflect
 * settings.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Message;

import app.logging.Logger;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.util.BitmapUtil;
import com.alibaba.security.biometrics.service.util.FaceImageUtil;

/**
 * AdjustEndState
 *
 */
public class AdjustEndState extends BaseState {

    public AdjustEndState(BiometricsController controller) {
        super(controller);
    }

    @Override
    public boolean processMessage(Message msg) {
        switch (msg.what) {
            case 3:
                doAdjustEnd((ABFaceFrame) msg.obj);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void enter() {
        if (Logger.enabled) Logger.d(TAG, "AdjustEndState enter()");
    }

    @Override
    public void exit() {
        if (Logger.enabled) Logger.d(TAG, "AdjustEndState exit()");
    }

    private void doAdjustEnd(ABFaceFrame frame) {
        if (Logger.enabled) Logger.d(TAG, "AdjustEndState doAdjustEnd start ...");
        // Works only right after AdjustBeginState. The state becomes ADJUST_END just below, so a
        // repeated message 3 is ignored until a new round begins.
        if (RecordUtil.getInstance().getDetectState() != DetectState.ADJUST_BEGIN) {
            return;
        }
        RecordUtil.getInstance().setDetectState(DetectState.ADJUST_END);
        // The frame and its detect info are dereferenced without null checks from here on, so
        // message 3 must carry a complete frame.
        RecordUtil.getInstance().processAdjustFrame(frame);
        controller.recordQualityImage(frame, RecordUtil.getInstance().getEventkey().getQi());
        RecordUtil.getInstance().getEventkey().getAdjustAction().setEc(frame.getDetectInfo().getEc());
        RecordUtil.getInstance().getEventkey().getAdjustAction().setEtcc(frame.getDetectInfo().getEtcc());
        RecordUtil.getInstance().getEventkey().getAdjustAction().setEcpc(frame.getDetectInfo().getEcpc());
        RecordUtil.getInstance().getEventkey().getAdjustAction().setEcResult(frame.getDetectInfo().getEcResult());
        controller.showPrompt(4);
        Bundle paramsBundle = new Bundle();
        paramsBundle.putInt("result", 1);
        paramsBundle.putInt("frm_c", RecordUtil.getInstance().getFrameCount());
        paramsBundle.putInt("blink_t", RecordUtil.getInstance().getBlinkTime());
        TLogManager.getInstance().logEvent("10005", paramsBundle);

        // With image checks on, recognition is posted to the work handler as a FrameImageTask, and
        // only for frames with a face. Otherwise it runs inline, and only while the recognize
        // result is still -1, so an existing result is not recomputed.
        if (params.faceRecognizeEnable) {
            if (params.faceImgCheckEnable) {
                if (frame.hasFace()) {
                    controller.getWorkHandler().post(new FrameImageTask(this, frame.getImageData(), frame.getImageWidth(),
                            frame.getImageHeight(), frame.getImageAngle()));
                }
            } else {
                if (RecordUtil.getInstance().getEventkey().getRecognizeResult() == -1) {
                    if (Logger.enabled) Logger.d(TAG, "AdjustEndState ... faceRecognizeEnable==false && recognizeResult == ALBiometricsResult.UNDEFINED");
                    controller.recognizeFace(frame.getImageData(), frame.getImageWidth(), frame.getImageHeight(), frame.getImageAngle());
                }
            }
        }

        if (params.actionCount == 0) {
            // With zero actions, the adjust frame's image is stored, mirrored left to right, as
            // the record's face bitmap.
            RecordUtil.getInstance().setFaceBitmap(BitmapUtil.flipLeftRight(FaceImageUtil.getImageFromFaceFrame(frame)));
            if (params.reflectEnable) {
                if (controller.isReflectAvailable()) {
                    controller.sendEmptyMessage(8);
                } else {
                    // Reflect is requested but unavailable, so the current illuminance and code
                    // 402 are recorded before 887 is sent.
                    RecordUtil.getInstance().getEventkey().setIlluminance(RecordUtil.getInstance().getIlluminance());
                    RecordUtil.getInstance().getEventkey().setReflectAdjustCode(402);
                    controller.sendEmptyMessage(887);
                }
                // Returning here skips the waiting-view setup below on both reflect paths.
                return;
            } else {
                controller.sendEmptyMessage(887);
            }
        }
        // With zero actions this is reached only when reflect is disabled. The waiting view is
        // then armed at step 1 with the current time, and only when more than one image is
        // configured.
        if (params.actionCount == 0 && params.needDisplayWaitingView && params.imageCount > 1) {
            RecordUtil.getInstance().setWaitingStartTime(System.currentTimeMillis());
            RecordUtil.getInstance().setWaitingStep(1);
            RecordUtil.getInstance().setShowWaiting(true);
        }
        if (Logger.enabled) Logger.d(TAG, "AdjustEndState doAdjustEnd... end");
    }
}
