package com.bribero.userdata;

/** The build's own constants for this package (this build makes the release build). */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
