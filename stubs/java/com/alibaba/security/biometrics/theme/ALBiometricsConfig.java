package com.alibaba.security.biometrics.theme;

/**
 * Stand-in for the real-person verification SDK's face-capture settings (an identity service; the
 * SDK is not served by the registry). The callers use the defaults.
 */
public class ALBiometricsConfig {
    public static class Builder {
        public ALBiometricsConfig build() {
            return new ALBiometricsConfig();
        }
    }
}
