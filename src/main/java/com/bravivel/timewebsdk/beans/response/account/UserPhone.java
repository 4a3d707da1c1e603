/*
 * Carries a single phone string that starts as "", so getPhone gives an empty string rather than
 * null when no value has been set.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class UserPhone extends BaseResponse {
    private String phone = "";

    public String getPhone() {
        return phone;
    }
}
