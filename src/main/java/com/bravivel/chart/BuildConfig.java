package com.bravivel.chart;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bravivel.chart";
  public static final String BUILD_TYPE = "market";
}
