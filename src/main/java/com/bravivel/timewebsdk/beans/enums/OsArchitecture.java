/*
 * Gson reads "kvm" and "xen"; UNKNOWN keeps its constant name in JSON.
 */
package com.bravivel.timewebsdk.beans.enums;

import com.google.gson.annotations.SerializedName;

public enum OsArchitecture {
	@SerializedName("kvm")
	KVM,
	@SerializedName("xen")
	XEN,
	UNKNOWN;
}
