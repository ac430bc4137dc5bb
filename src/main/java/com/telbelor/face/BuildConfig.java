package com.telbelor.face;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG_ENABLE  = false;
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.telbelor.face";
  public static final String BUILD_TYPE = "release";
    public static final boolean LOG_DEBUG=false;
    public static final boolean LOG_STATUS=false;
}
