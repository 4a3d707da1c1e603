/*
 * Maps a failed response's HTTP status code to a TimeWebError without reading the body. Codes 401,
 * 403, 400 and 504 get dedicated errors, any other code of 500 or above gets a generic server
 * error, and every other code yields null.
 */
package com.bravivel.timewebsdk.beans.errors._handlers;

import com.bravivel.timewebsdk.beans.errors.client.NoInternetError;
import com.bravivel.timewebsdk.beans.errors.server.AccountOrPasswordIsWrongError;
import com.bravivel.timewebsdk.beans.errors.server.BadRequestError;
import com.bravivel.timewebsdk.beans.errors.server.UnauthorizedError;
import com.bravivel.timewebsdk.beans.errors.server.UnknownServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class CodeTimeWebErrorHandler {
    private BaseResponse response;

    public CodeTimeWebErrorHandler(BaseResponse response){
        this.response = response;
    }

    public TimeWebError getError(){
        // The switch runs before the range check, so 504 becomes NoInternetError, while 502 falls
        // through and becomes UnknownServerError.
        switch (response.getCode()){
            case 401:
                return new AccountOrPasswordIsWrongError();
            case 403:
                return new UnauthorizedError();
            case 504:
                return new NoInternetError();
            case 400:
                return new BadRequestError();
        }
        if(response.getCode()>=500){
            return new UnknownServerError();
        }
        return null;
    }
}
