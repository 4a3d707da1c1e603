/*
 * Turns a TimeWebError into user-facing text using the app's string resources. Each response error
 * handler in this package builds one from its interactor's context.
 */
package com.bravivel.datacontroller_app.errors;

import android.content.Context;
import android.content.res.Resources;

import com.bravivel.datacontroller_app.R;
import com.bravivel.timewebsdk.beans.enums.InputType;
import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;

class ErrorHandler {
    private Resources resources;

    public ErrorHandler(Context context) {
        this.resources = context.getResources();
    }

    public String getErrorGlobalMessage(TimeWebError error) {
        if (error instanceof WrongFormatServerError) {
            WrongFormatServerError wrongFormatError = ((WrongFormatServerError) error);
            // Only UNKNOWN input types get the generic message with the server's input error
            // formatted into it; other format errors fall through to the common path below.
            if (wrongFormatError.getInputType().equals(InputType.UNKNOWN)) {
                return resources.getString(R.string.message_unknown_input_error, wrongFormatError.getInputError());
            }
        }

        int messageResID = error.getMessageResID();
        String messageRaw = error.getMessageRaw();

        // A value of -1 means there is no resource ID, so the raw server text is returned as is;
        // for example, a resID of -1 with raw text "X" yields "X".
        return messageResID != -1 ? resources.getString(messageResID) : messageRaw;
    }
}
