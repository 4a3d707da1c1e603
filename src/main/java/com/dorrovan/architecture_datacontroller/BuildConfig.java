package com.dorrovan.architecture_datacontroller;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrovan.architecture_datacontroller";
  public static final String BUILD_TYPE = "market";
}
