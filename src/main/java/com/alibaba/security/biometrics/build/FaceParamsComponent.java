/*
 * Keeps the ALBiometricsParams and a FaceConfig for the page so other components can reach them
 * through ComponentRegistry. onCreate stores the params and listener and replaces faceConfig with
 * a new instance; the other lifecycle steps only log and return false.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.params.ALBiometricsParams;

import app.logging.Logger;

@SuppressWarnings("unused")
@ComponentPriority(priority = 10)
public class FaceParamsComponent extends BasePageComponent {

    public FaceConfig faceConfig = null;

    public ALBiometricsParams params = null;

    /**
     * Looks up the registered FaceParamsComponent and returns a new ALBiometricsParams when its
     * params is null, as before onCreate; the fallback is not stored, so each such call gives a
     * fresh object.
     */
    public static ALBiometricsParams getDefaultParams() {
        ALBiometricsParams a = ComponentRegistry.get(FaceParamsComponent.class).getParams();
        if (a == null) {
            a = new ALBiometricsParams();
        }
        return a;
    }

    public ALBiometricsParams getParams() {
        return params;
    }

    public FaceConfig getFaceConfig() {
        // Created lazily when read before onCreate; onCreate later replaces it, so a reference
        // taken earlier goes stale.
        if (faceConfig == null) {
            faceConfig = new FaceConfig();
        }
        return faceConfig;
    }

    @Override
    public boolean onDestroy(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "FaceParamsComponent onDestroy");
        }
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "FaceParamsComponent onPause");
        }
        return false;
    }

    @Override
    public boolean onCreate(Activity activity, ALBiometricsParams p, ALBiometricsEventListener listener) {
        if (Logger.enabled) {
            Logger.debug(TAG, "FaceParamsComponent onCreate");
        }
        params = p;
        faceConfig = new FaceConfig();
        this.listener = listener;
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "FaceParamsComponent onResume");
        }
        return false;
    }
}
