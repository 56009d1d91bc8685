/*
 * Checks on resume that the device can run the page and reports the verdict through
 * ResultReporter. onCreate builds a DefaultEnvironmentChecker from the application context;
 * onResume first requires NEON support, then asks the checker, passing the supportX86 flag from
 * FaceParamsComponent's params. Either failure reports an error code, marks success false and
 * returns true; passing both marks success true and returns false.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.params.ALBiometricsParams;
import com.alibaba.security.biometrics.service.util.SystemUtil;

import app.logging.Logger;

@SuppressWarnings("unused")
@ComponentPriority(priority = 8)
public class EnvironmentComponent extends BasePageComponent {
    // 环境合法性检测工具
    public EnvironmentChecker environmentChecker;

    @Override
    public boolean onCreate(Activity activity, ALBiometricsParams p, ALBiometricsEventListener listener) {
        // environmentChecker is assigned only here, so onResume relies on onCreate having run
        // first; unlike the base onCreate, the listener is not stored.
        environmentChecker = new DefaultEnvironmentChecker(activity.getApplicationContext());
        if (Logger.enabled) {
            Logger.debug(TAG, "EnvironmentComponent onCreate");
        }
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "EnvironmentComponent onResume");
        }
        if (!SystemUtil.supportNEON()) {
            ComponentRegistry.get(ResultReporter.class).reportErrorCode(-10100);
            ComponentRegistry.get(ResultReporter.class).setSuccess(false);
            return true;
        }
        // getDefaultParams falls back to a new ALBiometricsParams when none was stored, so the
        // flag then has that object's default value.
        boolean supportX86 = FaceParamsComponent.getDefaultParams().supportX86;

        // 环境 合法性检测
        if (!environmentChecker.isSupported(supportX86)) {
            int errorCode = environmentChecker.getErrorCode();
            ComponentRegistry.get(ResultReporter.class).reportErrorCode(errorCode);
            ComponentRegistry.get(ResultReporter.class).setSuccess(false);
            return true;
        }

        ComponentRegistry.get(ResultReporter.class).setSuccess(true);
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "EnvironmentComponent onPause");
        }
        return false;
    }

    @Override
    public boolean onDestroy(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "EnvironmentComponent onDestroy");
        }
        return false;
    }
}
