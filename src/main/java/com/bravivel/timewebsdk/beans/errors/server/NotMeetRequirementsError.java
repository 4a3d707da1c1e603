/*
 * Server error with no fields whose single override returns the error_not_meet_requirements string
 * resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NotMeetRequirementsError extends ServerError {

    @Override
    public int getMessageResID() {
        return R.string.error_not_meet_requirements;
    }

}
