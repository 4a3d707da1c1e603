/*
 * Holds the transport-level result shared by the response beans: a status code, the header map and
 * the raw JSON text. The three-argument constructor sets all three and the getters only read them.
 * The no-argument constructor leaves code at 0 and the other two null.
 */
package com.bravivel.timewebsdk.beans.response;

import java.util.List;
import java.util.Map;

public class BaseResponse {
    protected int code;
    protected Map<String, List<String>> headers;
    protected String json_origin;

    public BaseResponse() {

    }

    public BaseResponse(int code, Map<String, List<String>> headers, String json) {
        this.code = code;
        this.headers = headers;
        this.json_origin = json;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getJsonOrigin() {
        return json_origin;
    }

    public int getCode() {
        return code;
    }
}
