/*
 * Both callbacks have empty bodies, so completion and any TimeWebError passed in are ignored.
 */
package com.bravivel.datacontroller_app.utils;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;

public class TestEmptyResponseHandler extends EmptyResponseHandler {

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(TimeWebError error) {}
}
