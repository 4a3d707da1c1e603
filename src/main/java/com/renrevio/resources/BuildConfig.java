package com.renrevio.resources;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renrevio.resources";
  public static final String BUILD_TYPE = "market";
  public static final String JIVO_WIDGET_ID = "JIVO_WIDGET_ID_PLACEHOLDER";
  public static final String USER_TOKEN_SECRET = "USER_TOKEN_SECRET_PLACEHOLDER";
}
