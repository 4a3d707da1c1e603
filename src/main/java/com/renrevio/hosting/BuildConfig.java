package com.renrevio.hosting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrevio.hosting";
  public static final String BUILD_TYPE = "market";
  public static final int VERSION_CODE = 504;
  public static final String VERSION_NAME = "1.9.504";
}
