package com.bravivel.datacontroller_app.errors.authorize;

import com.bravivel.timewebsdk.beans.errors.client.InternalError;

/**
 * No stored account is active, so the app can't enter without a login.
 */
public class AutoAuthorizationFailed extends InternalError {
}
