package com.bravivel.datacontrollerhosting;

final public class BuildConfig {

	public final static boolean DEBUG = false;
	public final static String LIBRARY_PACKAGE_NAME = "com.bravivel.datacontrollerhosting";
	// Field from build type: market
	public final static String BUILD_TYPE = "market";
}
