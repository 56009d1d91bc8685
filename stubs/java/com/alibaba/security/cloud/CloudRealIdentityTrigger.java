package com.alibaba.security.cloud;

import android.content.Context;

import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

/**
 * Stand-in for the real-person verification SDK's face check (an identity service; the SDK is not
 * served by the registry). No face can be checked here, so every verification is reported as not
 * verified.
 */
public class CloudRealIdentityTrigger {
    public static void initialize(Context context, ALBiometricsConfig config) {
    }

    public static void start(Context context, String verifyToken, ALRealIdentityCallback callback) {
        callback.onAuditResult(ALRealIdentityResult.AUDIT_NOT, "");
    }
}
