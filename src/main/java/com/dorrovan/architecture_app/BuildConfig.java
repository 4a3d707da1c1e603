package com.dorrovan.architecture_app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrovan.architecture_app";
  public static final String BUILD_TYPE = "market";
}
