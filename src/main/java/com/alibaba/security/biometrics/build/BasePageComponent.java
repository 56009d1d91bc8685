/*
 * Default lifecycle for page components: onCreate keeps the event listener and every callback
 * returns false, so subclasses override only the steps they need and inherit false for the rest.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.params.ALBiometricsParams;

@SuppressWarnings("unused")
public abstract class BasePageComponent implements PageComponent {

    public static final String TAG = "AlBiometricsPageComponent";

    /**
     * Set by the base onCreate; a subclass that overrides onCreate must assign it itself.
     */
    public ALBiometricsEventListener listener;

    @Override
    public boolean onCreate(Activity activity, ALBiometricsParams p, ALBiometricsEventListener listener) {
        this.listener = listener;
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        return false;
    }

    @Override
    public boolean onDestroy(Activity activity) {
        return false;
    }
}
