/*
 * Forwards each camera preview frame and its Camera to the PreviewFrameCallback given to
 * CameraAdapter.open, dropping frames when that callback is null.
 */
package com.alibaba.security.biometrics.build;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class PreviewCallbackAdapter implements Camera.PreviewCallback {

    public final CameraAdapter adapter;

    public final CameraController2.PreviewFrameCallback callback;

    public PreviewCallbackAdapter(CameraAdapter adapter, CameraController2.PreviewFrameCallback cb) {
        this.adapter = adapter;
        this.callback = cb;
    }

    @Override
    public void onPreviewFrame(byte[] data, final Camera cam) {
        if (callback != null) {
            callback.onPreviewFrame(data, cam);
        }
    }
}
