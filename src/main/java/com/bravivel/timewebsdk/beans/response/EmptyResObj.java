/*
 * Adds no members, so it carries only the code, headers and raw JSON inherited from BaseResponse.
 */
package com.bravivel.timewebsdk.beans.response;

public class EmptyResObj extends BaseResponse {
}
