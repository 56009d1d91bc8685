package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

@SuppressWarnings("unused")
public interface CameraController2 {

    /**
     * 相机预览帧数据处理回调
     */
    interface PreviewFrameCallback {
        /**
         * 相机预览帧数据回调
         *
         * @param data 图片内容
         * @param cam  相机对象
         */
        void onPreviewFrame(final byte[] data, final Camera cam);
    }

    interface PictureListener {
        void onPictureTaken(byte[] data);
    }

    /**
     * 开启相机，打开相机
     *
     * @param context 上下文
     * @param cb      预览视频流数据回调
     */
    void open(Context context, PreviewFrameCallback cb);

    /**
     * 关闭相机、停止相机
     */
    void stopCamera();

    /**
     * 打开相机成功
     *
     * @return {@code true} 打开相机成功 {@code false }打开相机失败
     */
    boolean isOpened();

    /**
     * 支持拍照，对外使用，目前该相机方式不支持拍照功能
     *
     * @return 是否支持拍照
     */
    boolean isPictureSupported();

    /**
     * 拍照
     *
     * @param pictureListener 拍照图片回调
     */
    void takePicture(PictureListener pictureListener);

    /**
     * 开始预览、相机预览
     *
     * @param sh          预览画面的 SurfaceHolder
     * @param previewRate 预览比例
     */
    void startPreview(SurfaceHolder sh, float previewRate);

    /**
     * CameraAdapter returns null here when no camera is open.
     */
    Camera.Parameters getParameters();

}
