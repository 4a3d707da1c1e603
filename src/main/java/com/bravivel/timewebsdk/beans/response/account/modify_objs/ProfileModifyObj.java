/*
 * Assembles a profile model from a user id, a server token, the account type, profile info, an
 * avatar and a notification phone. The id and token are wrapped in a new AuthorizeResObj, so the
 * user id and the Bearer-prefixed token come from there. Email and avatar are read from the info
 * and avatar responses on each call.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.account.ProfileAvatarResObj;
import com.bravivel.timewebsdk.beans.response.account.ProfileInfoResObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.bravivel.timewebsdk.beans.response.authorize.AuthorizeResObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileModifyObj implements IProfile, IModifyObject {
    private AuthorizeResObj authorize;
    private ProfileInfoResObj info;
    private ProfileAvatarResObj avatar;
    private AccountType accountType;
    private  String userNotificationPhone;

    /**
     * userId and serverToken go into a new AuthorizeResObj. info and avatar are kept as given and
     * are dereferenced later without null checks.
     */
    public ProfileModifyObj(final String userId, final String serverToken, final AccountType accountType, final ProfileInfoResObj info, final ProfileAvatarResObj avatar ,final String phone) {
        authorize = new AuthorizeResObj(userId, serverToken);
        this.accountType = accountType;
        this.info = info;
        this.avatar = avatar;
        this.userNotificationPhone =phone;
    }

    public ProfileInfoResObj getInfo() {
        return info;
    }

    public String getUserNotificationPhone() {
        return userNotificationPhone;
    }

    @Override
    public String getUserID() {
        return authorize.getUserID();
    }

    /**
     * Any person type other than INDIVIDUAL returns the contact email instead of the main one.
     */
    @Override
    public String getEmail() {
        if (info.getType().equals(PersonType.INDIVIDUAL))
            return info.getEmail();
        return info.getContactEmail();
    }

    @Override
    public List<String> getEmailsFormatted() {

        // A null or empty email gives a new, empty list.
        if (TextUtils.isEmpty(getEmail()))
            return new ArrayList<>();

        // Parts keep their spaces, so "a@x, b@y" gives "a@x" and " b@y".
        String[] emails = getEmail().split(",");

        // Splitting drops trailing empty parts, so only an all-comma string such as ",," leaves
        // zero parts and reaches the whitespace split.
        if (emails.length == 0){
            emails = getEmail().split("\\s+");
        }

        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        return Arrays.asList(emails);
    }

    @Override
    public String getAvatar() {
        return avatar.getAvatar();
    }

    @Override
    public AccountType getAccountType() {
        return accountType;
    }

    @Override
    public String getServerToken() {
        return authorize.getServerToken();
    }

    /**
     * Lists the authorize wrapper, then info, then avatar.
     */
    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> responses = new ArrayList<>();
        responses.add(authorize);
        responses.add(info);
        responses.add(avatar);
        return responses;
    }
}
