/*
 * Authorization response holding the user id, server token, account version and user type, with
 * the token returned as a Bearer header value.
 */
package com.bravivel.timewebsdk.beans.response.authorize;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.authorize.interfaces.IAuthorize;

public class AuthorizeResObj extends BaseResponse implements IAuthorize {
    private String user;
    private Integer generation;
    private String token;
    private String user_type;


    /**
     * Sets only user and token, so generation and user_type stay null.
     */
    public AuthorizeResObj(String userId, String serverToken) {
        this.user = userId;
        this.token = serverToken;
    }

    @Override
    public String getServerToken() {
        // Adds the prefix only when "Bearer" is missing, so "abc" becomes "Bearer abc" and "Bearer
        // abc" is returned as is. A null or empty token passes through unchanged.
        if (!TextUtils.isEmpty(token)) {
            if (token.contains("Bearer"))
                return token;
            else return "Bearer " + token;
        }
        return token;
    }

    @Override
    public String getUserID() {
        return user;
    }

    @Override
    public AccountType getType() {
        // A null or empty user_type maps to null without calling AccountType.getType.
        return TextUtils.isEmpty(user_type) ? null : AccountType.getType(user_type);
    }

    @Override
    public Integer getAccountVersion() {
        return generation;
    }
}
