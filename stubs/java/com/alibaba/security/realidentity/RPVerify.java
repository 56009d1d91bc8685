package com.alibaba.security.realidentity;

import android.content.Context;

/**
 * Stand-in for the real-person verification SDK's entry point (an identity service; the SDK is
 * not served by the registry). There is nothing to set up.
 */
public class RPVerify {
    public static void init(Context context) {
    }
}
