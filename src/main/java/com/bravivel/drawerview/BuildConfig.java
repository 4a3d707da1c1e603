package com.bravivel.drawerview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bravivel.drawerview";
  public static final String BUILD_TYPE = "market";
}
