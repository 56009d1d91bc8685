/*
 * Guards the page on camera permission across its lifecycle. onResume checks the grant; the first
 * time it is missing it marks permissionRequested, sets permissionResult to 404 and calls
 * a.j.a.b_2.a with REQUEST_CODE_CAMERA, and if a later resume still finds it missing the activity
 * is finished. onRequestPermissionsResult records the outcome for that request code, and onPause
 * sets a -1 result when no check has happened yet.
 */
package com.alibaba.security.biometrics.build;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.params.ALBiometricsParams;

import app.logging.Logger;

@SuppressWarnings("unused")
@ComponentPriority(priority = 9)
public class CameraPermissionComponent extends BasePageComponent {

    public static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Set by every onResume, granted or not, so it is false only before the first resume.
     */
    public boolean permissionRequested;
    public int permissionResult;

    private void requestCameraPermission(Activity activity, String[] permissions, int requestCode) {
        // 只申请一次，再次调用时结束页面
        if (!permissionRequested) {
            permissionResult = 404;
            permissionRequested = true;
            a.j.a.b_2.a(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            ActivityUtil.finishActivity(activity);
            activity.finish();
        }
    }

    @Override
    public boolean onResume(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "CameraPermissionComponent onResume");
        }
        if (a.b.a.E.a(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            // Example: a first resume without the grant marks the request and returns true; if the
            // page resumes again still without it, requestCameraPermission finishes the activity
            // instead.
            return true;
        }
        permissionRequested = true;
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "CameraPermissionComponent onPause");
        }
        // permissionRequested is still false only when onPause comes before any onResume, and then
        // ResultSetter records -1.
        if (!permissionRequested) {
            ResultSetter.setResult(activity, -1, true);
        }
        return false;
    }

    /**
     * 判断是否有相机权限
     *
     * @param activity 上下文
     * @return {@code true} 有相机权限 {@code false} 无相机权限
     */
    public boolean hasCameraPermission(Activity activity) {
        return a.j.b.a_2.a(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Logger.enabled) {
            Logger.info(TAG, "CameraPermissionComponent onRequestPermissionsResult start ... --requestCode: " + requestCode);
        }

        if (requestCode == REQUEST_CODE_CAMERA) {
            // An empty grantResults gives -1 and reports -10103; otherwise only the first entry is
            // kept.
            if (grantResults.length > 0) {
                permissionResult = grantResults[0];
            } else {
                permissionResult = -1;
                ComponentRegistry.get(ResultReporter.class).reportErrorCode(-10103);
            }
            // granted is only logged; permissionResult keeps the outcome.
            boolean granted = permissionResult == PackageManager.PERMISSION_GRANTED;
            if (Logger.enabled) {
                Logger.debug(TAG, "CameraPermissionComponent... onRequestPermissionsResult granted=" + granted);
            }
        }
    }

    @Override
    public boolean onDestroy(Activity activity) {
        if (Logger.enabled) {
            Logger.debug(TAG, "CameraPermissionComponent onDestroy");
        }
        return false;
    }

    @Override
    public boolean onCreate(Activity activity, ALBiometricsParams p, ALBiometricsEventListener listener) {
        if (Logger.enabled) {
            Logger.debug(TAG, "CameraPermissionComponent onCreate");
        }
        this.listener = listener;
        return false;
    }
}
