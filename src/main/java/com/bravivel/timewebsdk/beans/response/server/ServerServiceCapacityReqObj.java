/*
 * Holds the maximum CPU and MySQL values from a response, read through getters named after the
 * fields.
 */
package com.bravivel.timewebsdk.beans.response.server;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class ServerServiceCapacityReqObj extends BaseResponse {

    private int max_cpu;
    private int max_mysql;

    public int getMax_cpu() {
        return max_cpu;
    }

    public int getMax_mysql() {
        return max_mysql;
    }
}
