/*
 * Drives one android.hardware.Camera for preview and still capture. open picks the back or front
 * camera as DisplayUtil.isBackFacing decides, opens it, probes its parameters and permission, and
 * installs a PreviewCallbackAdapter that forwards each frame to the caller's callback.
 * startPreview then sets JPEG output, picture and preview sizes, display orientation and focus
 * before starting, and takePicture hands over the shared PictureCallbackAdapter, which reads
 * pictureListener and restarts preview. Calls must come in the order open, startPreview,
 * takePicture; a failure in most steps calls stopCamera, which releases and nulls camera, before
 * throwing CameraException, so the caller has to open again.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alibaba.security.biometrics.service.util.CamParaUtil;

import app.logging.Logger;
import lombok.SneakyThrows;

import java.lang.reflect.Field;
import java.util.List;

@SuppressWarnings("unused")
public class CameraAdapter implements CameraController2 {
    public static final String TAG = "HalCameraAdapter";
    public Context context;
    public int cameraId;
    public Camera camera;
    /**
     * Last parameters read from camera, refreshed by getParameters and startPreview; the preview
     * size getters return 0 while it is null, and afterwards report this cached copy.
     */
    public Camera.Parameters parameters;
    /**
     * True only between a successful startPreview and stopCamera; PictureCallbackAdapter sets it
     * again after restarting preview.
     */
    public boolean previewing = false;
    public int width = 1280;
    public int height = 720;
    public Camera.Size previewSize;
    public Camera.Size pictureSize;
    /**
     * -1 means no preview is running: stopCamera resets it, and startPreview stores the requested
     * rate only after preview starts; the constructor seeds it from CameraSettings.
     */
    public float previewRate = -1f;
    /**
     * 拍照监听回调
     */
    public PictureListener pictureListener;

    public Camera.PictureCallback pictureCallback;

    /**
     * Set in startPreview: 2 when continuous-video focus is applied, 1 when only auto focus is
     * supported, otherwise left as it was (0 on a new adapter).
     */
    public int focusMode;

    public CameraAdapter(CameraSettings c) {
        this.width = c.getWidth();
        this.height = c.getHeight();
        this.previewRate = c.getPreviewRate();
        this.pictureCallback = new PictureCallbackAdapter(this);
    }

    private int findBackFacingCamera() {
        if (Logger.enabled) {
            Logger.debug(TAG, "findBackFacingCamera start ...");
        }

        int cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        if (Logger.enabled) {
            Logger.info(TAG, "findBackFacingCamera ... end " + "--cameraId: " + cameraId);
        }
        return cameraId;
    }

    private int findFrontFacingCamera() {
        if (Logger.enabled) {
            Logger.debug(TAG, "findFrontFacingCamera start ...");
        }

        int cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (Logger.enabled) {
            Logger.info(TAG, "findFrontFacingCamera ... end " + "--cameraId: " + cameraId);
        }
        return cameraId;
    }

    @SneakyThrows
    @Override
    public Camera.Parameters getParameters() {
        // Returns null while no camera is open; on a read failure the camera is released first, so
        // isOpened is already false when the exception arrives.
        if (camera != null) {
            try {
                parameters = camera.getParameters();
            } catch (Exception e) {
                stopCamera();
                throw new CameraException("camera get params fail", e);
            }
            return parameters;
        }
        return null;
    }

    @SneakyThrows
    @Override
    public void stopCamera() {
        if (Logger.enabled) {
            Logger.debug(TAG, "stopCamera start ...");
        }
        if (camera != null) {
            try {
                camera.stopPreview();
                // Preview callbacks are cleared before release so PreviewCallbackAdapter gets no
                // more frames from a camera being torn down.
                camera.setOneShotPreviewCallback(null);
                camera.setPreviewCallback(null);
                previewing = false;
                previewRate = -1;
                camera.release();
            } catch (Exception e) {
                // On failure the state is still reset and release is retried with its own error
                // swallowed, so the original cause is what propagates.
                previewing = false;
                previewRate = -1;
                try {
                    camera.release();
                } catch (Exception ignored) {
                }
                throw new CameraException("stop camera fail", e);
            } finally {
                // camera is nulled even when release fails, so isOpened turns false and open can
                // run again.
                camera = null;
            }
        }
        if (Logger.enabled) {
            Logger.debug(TAG, "stopCamera ... end");
        }
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getPreviewHeight() {
        return parameters != null ? parameters.getPreviewSize().height : 0;
    }

    public int getPreviewWidth() {
        return parameters != null ? parameters.getPreviewSize().width : 0;
    }

    @Override
    public boolean isOpened() {
        return camera != null;
    }

    @SneakyThrows
    @Override
    public void open(Context context, CameraController2.PreviewFrameCallback callback) {
        if (Logger.enabled) {
            Logger.debug(TAG, "openCamera start ...");
        }

        // A second open on an open camera returns early, keeping the first context and the first
        // preview callback; the new callback is not installed.
        if (camera != null) {
            if (Logger.enabled) {
                Logger.warn(TAG, "camera already open");
            }
            return;
        }

        this.context = context;

        if (DisplayUtil.isBackFacing()) {
            cameraId = findBackFacingCamera();
        } else {
            cameraId = findFrontFacingCamera();
        }

        // findCamera yields -1 when no camera has the wanted facing, including on a device with no
        // cameras.
        if (this.cameraId == -1) {
            if (Logger.enabled) {
                Logger.error(TAG, "find camera id fail");
            }
            throw new CameraException("find camera id fail");
        }

        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            throw new CameraException("camera open fail");
        }

        if (camera == null) {
            if (Logger.enabled) {
                Logger.error(TAG, "camera open fail");
            }
            throw new CameraException("camera open fail by camera is null");
        }

        // Reading parameters once right after open catches a camera that opens but cannot be
        // configured, before any callback is attached.
        try {
            camera.getParameters();
        } catch (Exception e) {
            if (Logger.enabled) {
                Logger.errorWithCause(TAG, "camera open fail by parameters fail", e);
            }
            stopCamera();
            throw new CameraException("camera open fail by parameters fail", e);
        }

        // 检查有无相机权限
        if (!hasPermission(camera)) {
            stopCamera();
            // -10103 is the same code CameraPermissionComponent reports when its permission result
            // is empty.
            throw new CameraException(-10103, "camera open fail by no permission");
        }

        try {
            camera.setPreviewCallback(new PreviewCallbackAdapter(this, callback));
        } catch (Exception e) {
            stopCamera();
            throw new CameraException(e);
        }

        if (Logger.enabled) {
            Logger.debug(TAG, "openCamera ... end");
        }
    }

    public void setWidth(int w) {
        width = w;
    }

    private void setPreviewSize(float previewRate) {
        Logger.debug(TAG, "setPreviewSize start ... " + "--previewRate: " + previewRate);
        // Expects parameters to be already fetched, as startPreview does; the choice is left to
        // CamParaUtil with the requested rate and two fixed values, and the chosen size is both
        // stored and applied.
        previewSize = CamParaUtil.getInstance().getPropPreviewSize(parameters.getSupportedPreviewSizes(), previewRate, 540, 300);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        Logger.debug(TAG, "setPreviewSize ... end");
    }

    private int findCamera(int cameraFacing) {
        // Returns the index of the first camera whose facing matches, or -1; for example with a
        // back camera at 0 and a front camera at 1, asking for front returns 1.
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraFacing) {
                cameraId = i;
                if (Logger.enabled) {
                    Logger.info(TAG, "... Camera found " + cameraFacing);
                }
                break;
            }
        }
        return cameraId;
    }

    @SneakyThrows
    @Override
    public void startPreview(SurfaceHolder sh, float previewRate) {
        if (Logger.enabled) {
            Logger.debug(TAG, "startPreview start ... " + "--previewRate: " + previewRate);
        }

        // Already previewing returns early without touching the surface or the rate, so a new
        // SurfaceHolder is ignored until stopCamera.
        if (previewing) {
            if (Logger.enabled) {
                Logger.warn(TAG, "camera already preview");
            }
            return;
        }

        if (camera == null) {
            throw new CameraException("start preview fail by camera is not open");
        }

        parameters = camera.getParameters();
        if (parameters == null) {
            throw new CameraException("start preview fail by camera parameters get fail");
        }

        try {
            parameters.setPictureFormat(ImageFormat.JPEG);
            setPictureSize(previewRate);
            setPreviewSize(previewRate);

            int captureRotation = DisplayUtil.getCaptureRotation(context, cameraId);
            DisplayUtil.captureRotation = captureRotation;

            boolean isFacingFront = !DisplayUtil.isBackFacing();

            if (Logger.enabled) {
                Logger.debug(TAG, "... run display --DisplayUtil.getDisplayOrientation="
                        + DisplayUtil.getDisplayOrientation(context, isFacingFront, cameraId)
                        + " --getCaptureRotation=" + DisplayUtil.getCaptureRotation(context, cameraId));
            }
            // Facing comes from the same DisplayUtil.isBackFacing flag open used, so orientation
            // matches the opened camera as long as that flag has not changed.
            camera.setDisplayOrientation(DisplayUtil.getDisplayOrientation(context, isFacingFront, cameraId));

            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null) {
                // Continuous-video focus is preferred and applied; auto focus is only recorded in
                // focusMode, not set on parameters.
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    focusMode = 2;
                } else {
                    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        focusMode = 1;
                    }
                }

            }

            // Parameters are applied before the display is attached and preview starts, so the
            // chosen sizes and focus mode are in place for the first frame.
            camera.setParameters(parameters);
            camera.setPreviewDisplay(sh);
            camera.startPreview();
            previewing = true;
            this.previewRate = previewRate;
        } catch (Exception e) {
            // Any failure during configuration releases the camera, so the caller must call open
            // again before retrying.
            stopCamera();
            throw new CameraException("start preview fail", e);
        }
        Logger.debug(TAG, "startPreview ... end");
    }

    @SneakyThrows
    @Override
    public void takePicture(PictureListener pictureListener) {
        if (Logger.enabled) {
            Logger.debug(TAG, "takePicture start ...");
        }

        if (!previewing || camera == null) {
            throw new CameraException("take picture fail by camera is not open or is not in previewing" + previewing);
        }

        // The listener is stored before capture so PictureCallbackAdapter can find it when the
        // JPEG arrives; a later call replaces it.
        this.pictureListener = pictureListener;
        try {
            camera.takePicture(null, null, pictureCallback);
        } catch (Exception e) {
            stopCamera();
            throw new CameraException("take picture fail", e);
        }

        if (Logger.enabled) {
            Logger.debug(TAG, "takePicture... end");
        }
    }


    /**
     * 是否支持拍照接口
     *
     * @return {@code false} 不支持拍照
     */
    @Override
    public boolean isPictureSupported() {
        return false;
    }

    /**
     * 判断相机有无权限
     *
     * @return 有权限或无法判断时返回 {@code true}
     */
    private boolean hasPermission(Camera camera) {
        // Reads the camera's private mHasPermission field by reflection; if the field is missing
        // or unreadable the check passes, so open fails here only when the field exists and holds
        // false.
        try {
            Class cls = camera.getClass();
            Field declaredField = cls.getDeclaredField("mHasPermission");
            declaredField.setAccessible(true);
            return (boolean) declaredField.get(camera);
        } catch (Exception e) {
            return true;
        }
    }

    public void setHeight(int h) {
        height = h;
    }

    /**
     * 根据预览比例计算合适的拍照分辨率
     *
     * @param previewRate 窗口比例
     */
    private void setPictureSize(float previewRate) {
        Logger.debug(TAG, "setPictureSize start ... " + "--previewRate: " + previewRate);
        List<Camera.Size> supportedSizes = parameters.getSupportedPictureSizes();
        // CamParaUtil picks from the supported picture sizes using the rate and a fixed value; the
        // result is kept in pictureSize and applied to parameters.
        pictureSize = CamParaUtil.getInstance().getPropPictureSize(supportedSizes, previewRate, 600);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        Logger.debug(TAG, "setPictureSize ... end");
    }
}
