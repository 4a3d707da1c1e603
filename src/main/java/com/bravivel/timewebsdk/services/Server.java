/*
 * Defines calls that read a server's 30-day load average, status, capacity and caption, and that
 * list and delete its notifications, as Retrofit methods returning rx Observables. The first four
 * are keyed by account under accounts/{account}/server, and each decodes into its own response
 * type. The load-average path fixes the 30d window, so that is the only period it can request. The
 * notification calls are keyed by a server name under server/{server}. Every method takes the
 * Authorization header value as its first argument.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.server.ServerCaptionReqObj;
import com.bravivel.timewebsdk.beans.response.server.ServerNotificationsResObj;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceLoadCapacityListResObj;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceMaxCapacityReqObj;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceStatusReqObj;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface Server {

    // ----------------------------------------------server capacity--------------------------------------------------
    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/server/load_average/30d")
    Observable<ServerServiceLoadCapacityListResObj> getServerServiceCapacityList(@Header("Authorization") final String basicAuthorization, @Path("account") final String accountId);

    // ----------------------------------------------server capacity--------------------------------------------------

    // ----------------------------------------------server status-----------------------------------------------------
    @Headers({"Content-Type: application/json"})
    @GET("accounts/{account}/server/status")
    Observable<ServerServiceStatusReqObj> getServerServiceStatus(@Header("Authorization") final String basicAuthorization, @Path("account") final String accountId);
    // ----------------------------------------------server status-----------------------------------------------------

    // ----------------------------------------------server max capacity-----------------------------------------------

    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/server/capacity")
    Observable<ServerServiceMaxCapacityReqObj> getServerServiceMaxCapacity(@Header("Authorization") final String basicAuthorization, @Path("account") final String accountId);

    // ----------------------------------------------server max capacity-----------------------------------------------

    // ----------------------------------------------server caption----------------------------------------------------

    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/server")
    Observable<ServerCaptionReqObj> getServerCaption(@Header("Authorization") final String basicAuthorization, @Path("account") final String account);
    // ----------------------------------------------server caption----------------------------------------------------

    // ----------------------------------------------server notifications----------------------------------------------

    @Headers({"Content-Type: application/json"})
    @GET("server/{server}/notifications")
    Observable<ServerNotificationsResObj> getServerNotifications(@Header("Authorization") final String basicAuthorization, @Path("server") final String serverName);

    /**
     * The notification id is a long path segment, so removing notification 7 on server s1 sends
     * DELETE server/s1/notification/7. This path uses the singular notification segment, while the
     * listing path above uses the plural.
     */
    @Headers({"Content-Type: application/json"})
    @DELETE("server/{server}/notification/{notification}")
    Observable<EmptyResObj> removeServerNotification(@Header("Authorization") final String basicAuthorization, @Path("server") final String serverName, @Path("notification") final long id);
    // ----------------------------------------------server notifications----------------------------------------------
}
