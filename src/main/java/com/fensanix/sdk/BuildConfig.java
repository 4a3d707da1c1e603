package com.fensanix.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.fensanix.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.0";
    
  public static final String WSS_DEFAULT_HOST = "node.fensanix.com:443";
  public static final int    CONNECTION_TIMEOUT = 15 * 1000;
  public static final Long   PING_INTERVAL = 20 * 1000L;
  public static final Long   PONG_INTERVAL = 30 * 1000L;
  public static final Boolean START_ON_INITIALIZATION = true;
}
