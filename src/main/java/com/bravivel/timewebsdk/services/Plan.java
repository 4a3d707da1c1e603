/*
 * Defines the plan, tariff and account-service HTTP calls as a Retrofit interface whose methods
 * return rx Observables. Calls tied to an account take the Authorization value as a header
 * argument, while the plan lookups send only fixed headers. Some methods share one URL and differ
 * only in the type the reply is decoded into, so the caller picks the view it needs by choosing
 * the method.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.tafiff.PostActivateAccountService;
import com.bravivel.timewebsdk.beans.request.tafiff.PostAddAccountService;
import com.bravivel.timewebsdk.beans.request.tafiff.PutChangePlan;
import com.bravivel.timewebsdk.beans.request.tafiff.PutUpdateTariffServices;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.account.items.CommercialServiceItem;
import com.bravivel.timewebsdk.beans.response.plan.AvailableTariffPlansListResObj;
import com.bravivel.timewebsdk.beans.response.plan.LikePlanInfoResObj;
import com.bravivel.timewebsdk.beans.response.plan.PlanBonusesListResObj;
import com.bravivel.timewebsdk.beans.response.plan.PlanCostResObj;
import com.bravivel.timewebsdk.beans.response.plan.PlanInfoResObj;
import com.bravivel.timewebsdk.beans.response.plan.TariffResObj;
import com.bravivel.timewebsdk.beans.response.plan.items.AccountServiceItem;
import com.bravivel.timewebsdk.beans.response.response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface Plan {
    /**
     * Uses the same URL as getLikePlanById and Tariff.getPlanById. Every call here without an
     * Authorization parameter carries the X-Force-cache header.
     */
    @GET("plans/{plan_id}")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<PlanInfoResObj> getPlanById(@Path("plan_id") final int planId);

    /**
     * planId becomes a path segment, so passing 42 requests plans/42/cost.
     */
    @GET("plans/{plan_id}/cost")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<PlanCostResObj> getPlanCost(@Path("plan_id") final int planId);

    @GET("plans/{plan_id}")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<LikePlanInfoResObj> getLikePlanById(@Path("plan_id") final int planId);

    /**
     * Reads the same plans/{account}/tariff resource that changePlanProperty writes with PUT.
     */
    @Headers({"Content-Type: application/json"})
    @GET("plans/{account}/tariff")
    Observable<TariffResObj> getTariffInformation(@Header("Authorization") final String basicAuthorization, @Path("account") final String accountId);

    /**
     * Unlike changePlanProperty, this targets the literal account segment,
     * plans/account/{account}, and sends the new plan as the JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("plans/account/{account}")
    Observable<EmptyResObj> changePlan(@Header("Authorization") final String basicAuthorization, @Path("account") final String username, @Body final PutChangePlan putChangePlan);

    @Headers({"Content-Type: application/json"})
    @PUT("plans/{account}/tariff")
    Observable<EmptyResObj> changePlanProperty(@Header("Authorization") final String basicAuthorization, @Path("account") final String username, @Body final PutUpdateTariffServices putUpdateTariffServices);

    /**
     * quota is a path segment, so Retrofit rejects a null Integer with an exception before any
     * request is built.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("services/{account}/email/{quota}")
    Observable<EmptyResObj> changePlanEmailProperty(@Header("Authorization") String basicAuthorization, @Path("account") String username, @Path("quota") Integer quota);

    /**
     * Appends the numeric service id to the services/account/{account} collection that
     * addAccountService posts to and getAccountServices lists.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("services/account/{account}/service/{service_id}")
    Observable<response<AccountServiceItem>> activateAccountService(@Header("Authorization") String authorization, @Path("account") String account, @Path("service_id") long serviceId, @Body PostActivateAccountService postActivateAccountService);

    @Headers({"Content-Type: application/json"})
    @POST("services/account/{account}")
    Observable<response<AccountServiceItem>> addAccountService(@Header("Authorization") String authorization, @Path("account") String username, @Body PostAddAccountService postAddAccountService);

    @Headers({"Content-Type: application/json"})
    @GET("services/account/{account}")
    Observable<response<AccountServiceItem>> getAccountServices(@Header("Authorization") String authorization, @Path("account") String accountID);

    /**
     * Takes no arguments, so every caller sends the same request.
     */
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    @GET("services/additional")
    Observable<response<CommercialServiceItem>> getAdditionalServices();

    @GET("plans/{plan_id}/tld_bonuses")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<PlanBonusesListResObj> getPlanBonuses(@Path("plan_id") int planId);

    /**
     * This call is keyed by account but takes no credentials. It carries the same cache header as
     * the plan-id lookups.
     */
    @GET("plans/{account}/available")
    @Headers({"X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<AvailableTariffPlansListResObj> getAvailablePlans(@Path("account") String account);
}
