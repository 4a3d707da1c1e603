/*
 * Declares the domain endpoints as Retrofit calls returning RxJava Observables. Account domains
 * live under accounts/{account}/domains, while registration and renewal go through a separate
 * request resource: createDomainRequest posts one, getDomainsRequest and getRequestById read them
 * back, and setMoneySource updates one by id. The zone list and the whois status lookup send no
 * Authorization header.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.domains.PostProlongDomain;
import com.bravivel.timewebsdk.beans.request.domains.PostRegisterDomain;
import com.bravivel.timewebsdk.beans.request.payment.request.PutMoneySourceRequest;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.domain.DomainStatisticResObj;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZoneItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainRequestItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatusItem;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.DomainWhoisStatusResObj;
import com.bravivel.timewebsdk.beans.response.response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface Domain {
    /**
     * Returns the account's domains in the list container; getDomain fetches one by name.
     */
    @GET("accounts/{account}/domains")
    @Headers("Content-Type: application/json")
    Observable<response<DomainStatusItem>> getDomains(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    @GET("accounts/{account}/domains/{domain}")
    @Headers("Content-Type: application/json")
    Observable<DomainStatusItem> getDomain(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("domain") String domainName
    );

    /**
     * Statistics sit under statistics/{account} rather than accounts/.
     */
    @GET("statistics/{account}/domain/{domain}")
    @Headers("Content-Type: application/json")
    Observable<DomainStatisticResObj> getDomainStatistic(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("domain") String domainName
    );

    @GET("domains/request")
    @Headers("Content-Type: application/json")
    Observable<response<DomainRequestItem>> getDomainsRequest(
            @Header("Authorization") String authHeader
    );

    /**
     * The id is a long, matching the request id that setMoneySource takes.
     */
    @GET("domains/request/{request_id}")
    @Headers("Content-Type: application/json")
    Observable<DomainRequestItem> getRequestById(
            @Header("Authorization") String authHeader,
            @Path("request_id") long requestID
    );

    /**
     * Overloaded with the renewal variant on the same POST path; the body type, PostRegisterDomain
     * or PostProlongDomain, selects the overload.
     */
    @Headers("Content-Type: application/json")
    @POST("domains/request")
    Observable<DomainRequestItem> createDomainRequest(
            @Header("Authorization") String authHeader,
            @Body PostRegisterDomain registerRequest
    );

    /**
     * PUT on an existing request id, attaching the payment source given in the body.
     */
    @Headers("Content-Type: application/json")
    @PUT("domains/request/{request_id}")
    Observable<EmptyResObj> setMoneySource(
        @Header("Authorization") String authHeader,
        @Path("request_id") long requestId,
        @Body PutMoneySourceRequest reqObj
    );

    @Headers("Content-Type: application/json")
    @POST("domains/request")
    Observable<DomainRequestItem> createDomainRequest(
            @Header("Authorization") String authHeader,
            @Body PostProlongDomain renewRequest
    );

    /**
     * Posts with no body, so the account and domain in the path are all it sends.
     */
    @Headers("Content-Type: application/json")
    @POST("accounts/{account}/domains/{domain}/nameserver")
    Observable<EmptyResObj> addDomainToNSServer(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("domain") String domainName
    );

    /**
     * Takes no parameters and no Authorization header; zones come grouped in the list container.
     */
    @GET("domains/tlds")
    @Headers("Content-Type: application/json")
    Observable<response<DomainGroupZoneItem>> getZones();

    @DELETE("accounts/{account}/domains/{domain}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> deleteDomain(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("domain") String domainName
    );

    /**
     * Looks up status by fully qualified name without an Authorization header.
     */
    @GET("domains/status/{fqdn}")
    @Headers("Content-Type: application/json")
    Observable<DomainWhoisStatusResObj> getDomainWhoisStatus(
            @Path("fqdn") String fqdnName
    );
}
