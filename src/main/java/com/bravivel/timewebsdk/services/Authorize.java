/*
 * Declares the login and session endpoints as Retrofit calls returning RxJava Observables. Login
 * variants POST to access or its sms and captcha subpaths with the caller's Authorization header,
 * and logout sends DELETE to access.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.account.PostCaptchaResObj;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.authorize.AuthorizeResObj;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface Authorize {
    @POST("access")
    Observable<AuthorizeResObj> makeLogin(
        @Header("Authorization") String authHeader
    );

    @DELETE("access")
    Observable<EmptyResObj> makeLogOut(
        @Header("Authorization") String token
    );

    /**
     * Authenticates with a recovery hash in the path alone, with no Authorization header.
     */
    @GET("access/recovery/{hash}")
    @Headers("Content-Type: application/json")
    Observable<AuthorizeResObj> makeLoginWithAccount(
        @Path ("hash") String hash
    );

    /**
     * Puts both the hash and the code into the path, alongside the same Authorization header that
     * makeLogin takes.
     */
    @POST("access/sms/{sms_hash}/{sms_code}")
    Observable<AuthorizeResObj> makeLoginWithSms(
        @Header("Authorization") String authHeader,
        @Path ("sms_hash") String smsHash,
        @Path ("sms_code") String smsCode
    );

    @POST("access/captcha/{captcha_hash}/{captcha_code}")
    Observable<AuthorizeResObj> makeLoginWithCaptcha(
        @Header("Authorization") String authHeader,
        @Path ("captcha_hash") String hash,
        @Path ("captcha_code") String code
    );

    @POST("access/password")
    Observable<Void> changePassword(
        @Header("Authorization") String authHeader
    );

    /**
     * Wrapped in Response so the caller can read the status code and headers, not only the body.
     */
    @POST("access/captcha")
    Observable<Response<EmptyResObj>> makeNewCaptcha(
            @Body PostCaptchaResObj captchaRequestObj
            );
}
