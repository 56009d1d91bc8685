package com.fennolix.app;

public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
