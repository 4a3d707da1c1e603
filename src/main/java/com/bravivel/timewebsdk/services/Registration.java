/*
 * Defines the two sign-up POST calls, one for hosting and one for a VDS, as Retrofit methods.
 * Neither takes an Authorization argument. Both send the request object as the JSON body and
 * decode the reply into the same RegistrationResObj.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.registration.PostHostingRegistrationReqObj;
import com.bravivel.timewebsdk.beans.request.registration.PostVdsRegistrationReqObj;
import com.bravivel.timewebsdk.beans.response.registration.RegistrationResObj;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface Registration {

    @Headers({"Content-Type: application/json"})
    @POST("registration/hosting")
    Observable<RegistrationResObj> registerHostingUser(@Body final PostHostingRegistrationReqObj postHostingRegistrationReqObj);

    @Headers({"Content-Type: application/json"})
    @POST("registration/newvds")
    Observable<RegistrationResObj> registerVdsUser(@Body final PostVdsRegistrationReqObj postVdsRegistrationReqObj);
}
