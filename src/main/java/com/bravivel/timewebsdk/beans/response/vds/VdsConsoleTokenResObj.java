/*
 * Response that carries a console authentication token, exposed through one getter.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class VdsConsoleTokenResObj extends BaseResponse {
	private String authToken;

	public String getAuthToken() {
		return authToken;
	}
}
