/*
 * Receives the JPEG from CameraAdapter.takePicture, hands the bytes to the adapter's current
 * pictureListener if one is set, then stops and restarts the preview and marks the adapter as
 * previewing so takePicture can run again.
 */
package com.alibaba.security.biometrics.build;

import android.hardware.Camera;

import app.logging.Logger;

@SuppressWarnings("deprecation")
public class PictureCallbackAdapter implements Camera.PictureCallback {

    public final CameraAdapter adapter;

    public PictureCallbackAdapter(CameraAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 拍照成功获取拍照图片回调
     *
     * @param data 图片数据
     * @param camera 相机对象
     */
    @Override
    public void onPictureTaken(byte[] data, final Camera camera) {
        Logger.debug("HalCameraAdapter", "... run pictureCallback.onPictureTaken");
        if (adapter.pictureListener != null) {
            adapter.pictureListener.onPictureTaken(data);
        }
        adapter.camera.stopPreview();
        adapter.camera.startPreview();
        adapter.previewing = true;
    }
}
