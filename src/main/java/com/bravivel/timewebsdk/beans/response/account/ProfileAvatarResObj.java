/*
 * Carries an avatar string and the account type as raw text. The fields have no setters in this
 * class. getUserType converts the text through AccountType.getType on every call instead of
 * storing the enum.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileAvatar;

public class ProfileAvatarResObj extends BaseResponse implements IProfileAvatar {
    private String avatar;
    private String user_type;

    @Override
    public String getAvatar() {
        return avatar;
    }

    public AccountType getUserType() {
        return AccountType.getType(user_type);
    }
}
