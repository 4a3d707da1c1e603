/*
 * Defines two Retrofit reads that share URLs with Plan's getPlanById and getTariffInformation but
 * decode the replies into account-package types. The plan lookup sends no credentials and carries
 * X-Force-cache, while the tariff read requires the Authorization header.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.response.account.TariffPlanResObj;
import com.bravivel.timewebsdk.beans.response.account.TariffPlanServiceResObj;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface Tariff {
    @GET("plans/{plan_id}")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<TariffPlanResObj> getPlanById(@Path("plan_id") int planId);

    @Headers({"Content-Type: application/json"})
    @GET("plans/{account}/tariff")
    Observable<TariffPlanServiceResObj> getTariffPlanServices(@Header("Authorization") final String basicAuthorization, @Path("account") final String accountId);
}
