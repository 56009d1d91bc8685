package com.alibaba.security.realidentity;

/**
 * Stand-in for the real-person verification SDK's callback (an identity service; the SDK is not
 * served by the registry): the outcome of a verification and the SDK's code for it.
 */
public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String code);
}
