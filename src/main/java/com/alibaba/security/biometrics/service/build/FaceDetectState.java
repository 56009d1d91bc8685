/*
 * On message code 99, converts an ABFaceFrame into a FaceResult, stores it on the shared
 * RecordUtil event key and sends the controller message 100. Entering the state marks the record
 * as FACE_DETECT. Detect-info metrics are copied whenever detect info exists. Face count,
 * rectangles, landmarks and the K_RESULT and K_ERROR_CODE extras are read only for frames that
 * contain a face.
 */
package com.alibaba.security.biometrics.service.build;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;

import app.logging.Logger;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

/**
 * FaceDetectState
 *
 */
public class FaceDetectState extends BaseState {

    public FaceDetectState(BiometricsController controller) {
        super(controller);
    }

    @Override
    public boolean processMessage(Message msg) {
        switch (msg.what) {
            case 99:
                Object data = msg.obj;
                // A message without a frame is still reported as handled, but it produces no
                // result and no message 100.
                if (data != null) {
                    doFaceDetect((ABFaceFrame) data);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void enter() {
        if (Logger.enabled) Logger.d(TAG, "FaceDetectState enter()");
        RecordUtil.getInstance().setDetectState(DetectState.FACE_DETECT);
    }

    @Override
    public void exit() {
        if (Logger.enabled) Logger.d(TAG, "FaceDetectState exit()");
    }

    /**
     * 人脸检测
     */
    private void doFaceDetect(ABFaceFrame frame) {
        if (Logger.enabled) Logger.d(TAG, "FaceDetectState doFaceDetect start ...");
        FaceResult result = new FaceResult();
        // Head angle, brightness and quality are set only when non-negative, so negative values
        // keep FaceResult's defaults. The camera angle must be strictly positive, so a camera
        // angle of 0 falls back to the engine angle.
        if (frame != null && frame.getDetectInfo() != null) {
            // the camera-based angle wins; the engine angle is the fallback
            if (frame.getDetectInfo().getCameraHeadAngle() > 0) {
                result.setHeadAngle(frame.getDetectInfo().getCameraHeadAngle());
            } else if (frame.getDetectInfo().getEngineHeadAngle() >= 0) {
                result.setHeadAngle(frame.getDetectInfo().getEngineHeadAngle());
            }
            if (frame.getDetectInfo().getBrightness() >= 0) {
                result.setBrightness(frame.getDetectInfo().getBrightness());
            }
            if (frame.getDetectInfo().getQuality() >= 0) {
                result.setQuality(frame.getDetectInfo().getQuality());
            }
            result.setImageWidth(frame.getImageWidth());
            result.setImageHeight(frame.getImageHeight());
            result.setPitch(frame.getDetectInfo().getPitch());
            result.setYaw(frame.getDetectInfo().getYaw());
            result.setRoll(frame.getDetectInfo().getRoll());
            result.setGaussianBlur(frame.getDetectInfo().getGaussianBlur());
            result.setMotionBlur(frame.getDetectInfo().getMotionBlur());
            result.setEyeOpenScore(frame.getDetectInfo().getEyeOpenScore());
            result.setMouthOpenScore(frame.getDetectInfo().getMouthOpenScore());
            result.setFaceIntegrity(frame.getDetectInfo().getFaceIntegrity());
        }
        if (frame != null && frame.hasFace()) {
            result.setFaceCount(frame.facesDetected());
            if (frame.getFacePos() != null) {
                // The position and size rectangles are copied, so later changes to the frame's
                // rectangles do not alter the stored result.
                result.setFacePos(new RectF(frame.getFacePos()));
            }
            if (frame.getFaceSize() != null) {
                result.setFaceSize(new Rect(frame.getFaceSize()));
            }
            result.setLandmarks(frame.getDetectInfo().getLandmarks());
            if (frame.getExts() != null && frame.getExts().containsKey("K_RESULT")) {
                // If the key holds a different type, the read falls back to false. When the result
                // is true, the image data comes from the first frame held in frameHolder rather
                // than from this frame, and it stays unset if the holder is empty.
                result.setCheckResult(frame.getExts().getBoolean("K_RESULT", false));
                if (result.isCheckResult() && frameHolder.getFrames() != null && frameHolder.getFrames().size() > 0) {
                    result.setImageData(((ABFaceFrame) frameHolder.getFrames().get(0)).getImageData());
                }
            }
            if (frame.getExts() != null && frame.getExts().containsKey("K_ERROR_CODE")) {
                result.setErrorCodes(frame.getExts().getIntArray("K_ERROR_CODE"));
            }
        }
        // The result is stored and message 100 is sent even for a frame without a face. In that
        // case the result holds only the defaults plus any detect-info metrics.
        RecordUtil.getInstance().getEventkey().setFaceResult(result);
        controller.sendEmptyMessage(100);
        if (Logger.enabled) Logger.d(TAG, "FaceDetectState doFaceDetect... end");
    }
}
