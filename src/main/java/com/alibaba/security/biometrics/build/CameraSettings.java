/*
 * Holds the width, height and preview rate that CameraAdapter copies in its constructor;
 * CameraSettingsBuilder fills the same three values and passes them to that constructor in build.
 */
package com.alibaba.security.biometrics.build;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CameraSettings {
    public static final String TAG = "CameraSetting";
    public static final float DEFAULT_SCALE = 0.85f;
    public int width = 1280;
    public int height = 720;
    public float previewRate;

    public CameraSettings(int w, int h, float r) {
        this.width = w;
        this.height = h;
        this.previewRate = r;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public float getPreviewRate() {
        return previewRate;
    }

    // Builder defaults are 1280 by 720 and a preview rate of 0, since previewRate keeps the float
    // default unless setPreviewRate is called; each setter returns the builder for chaining.
    public static class CameraSettingsBuilder {

        public int width = 1280;
        public int height = 720;
        public float previewRate;


        public CameraSettingsBuilder setHeight(int h) {
            this.height = h;
            return this;
        }

        public CameraSettingsBuilder setWidth(int w) {
            this.width = w;
            return this;
        }

        public CameraSettingsBuilder setPreviewRate(float previewRate) {
            this.previewRate = previewRate;
            return this;
        }

        public CameraSettings build() {
            CameraSettings c = new CameraSettings(width, height, previewRate);
            return c;
        }
    }
}
