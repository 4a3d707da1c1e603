/*
 * Marker server error with no fields and no overridden methods.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class BadRequestError extends ServerError {

}
