package com.norrero.gpayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.norrero.gpayer";
  public static final String BUILD_TYPE = "market";
  public static final String GATEWAY_MERCHANT_ID = "YOUR_GATEWAY_MERCHANT_ID";
}
