/*
 * Holds the maximum CPU and MySQL values from a response, read through camel-case getters over the
 * snake_case fields.
 */
package com.bravivel.timewebsdk.beans.response.server;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class ServerServiceMaxCapacityReqObj extends BaseResponse {

    private int max_cpu;
    private int max_mysql;
    public int getMaxCpu() {
        return max_cpu;
    }

    public int getMaxMysql() {
        return max_mysql;
    }

}
