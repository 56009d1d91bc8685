package com.alibaba.security.realidentity;

/**
 * Stand-in for the real-person verification SDK's outcome (an identity service; the SDK is not
 * served by the registry): passed, failed, or not verified.
 */
public enum ALRealIdentityResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
