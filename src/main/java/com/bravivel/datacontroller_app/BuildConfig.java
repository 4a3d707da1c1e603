package com.bravivel.datacontroller_app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.bravivel.datacontroller_app";
  public static final String BUILD_TYPE = "market";
  public static final String LIVE_TEX_SITE_ID = "YOUR_LIVE_TEX_SITE_ID";
}
