/*
 * Server error with no cause, built through ServerError's no-argument constructor.
 */
package com.bravivel.timewebsdk.beans.errors.server._common;

public class UnregisterServerError extends ServerError {}
