/*
 * Declares the notification endpoints as Retrofit calls returning RxJava Observables, all under
 * accounts/{account}/notifications with an Authorization header.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.PostAttachGcmToken;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.account.UserPhone;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface Notification {
    /**
     * Reads the sms notification resource, parsed as a UserPhone.
     */
    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/notifications/sms")
    Observable<UserPhone> getUserPhone(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    /**
     * Registers a push token that is sent in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("accounts/{account}/notifications/push")
    Observable<EmptyResObj> attachGcmTokenToAccount(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PostAttachGcmToken attachGcmToken
    );

    /**
     * Removal names the token as a path segment rather than in a body, so Retrofit URL-encodes any
     * reserved characters in it.
     */
    @DELETE("accounts/{account}/notifications/push/{token}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> detachGcmTokenFromAccount(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Path("token") String token
    );
}
