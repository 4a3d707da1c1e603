/*
 * Holds a fractional monthly rate and returns it floored to an int, so 12.7 gives 12.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class AccountMonthlyFreeResObj extends BaseResponse {
    private double rate;

    public int getRate() {
        return (int) Math.floor(rate);
    }
}
