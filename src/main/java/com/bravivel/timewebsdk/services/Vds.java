/*
 * Declares the Retrofit description of a VDS hosting REST API, and each method maps one HTTP
 * endpoint to an RxJava 1 Observable of a response bean. The HTTP request is built and sent only
 * when the Observable is subscribed, so the Retrofit instance must have an RxJava call adapter and
 * a converter for the JSON beans. Most account-scoped calls take the Authorization header value
 * first, then the account segment, then numeric server, drive or backup ids in URL order.
 * Catalogue endpoints take only the header, and the console-token call takes a full URL instead.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.vds.PostSetIpReversZone;
import com.bravivel.timewebsdk.beans.request.vds.PostVdsCreateServer;
import com.bravivel.timewebsdk.beans.request.vds.PutAttachDomainToIp;
import com.bravivel.timewebsdk.beans.request.vds.PutSetBootMode;
import com.bravivel.timewebsdk.beans.request.vds.PutSetCommonConfig;
import com.bravivel.timewebsdk.beans.request.vds.PutSetOs;
import com.bravivel.timewebsdk.beans.request.vds.PutSetServerName;
import com.bravivel.timewebsdk.beans.request.vds.PutUpdateAutoBackUpOptionsSettings;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.response;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;
import com.bravivel.timewebsdk.beans.response.vds.VdsConsoleTokenResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsDriveAutoBackUpOptionsResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsIpsResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsRequirementsCostResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsRequirementsResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsServerFinanceResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsServerGroupItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsAppItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsDriveBackUpItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsDriveItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsDriveMemoryUsageItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsEventHistoryItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsHistoryPaymentItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsOsItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsPresetItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsReverseZoneItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatisticsItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatusItem;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Every method except getConsoleAuthToken takes the Authorization value as a per-call argument, so
 * the caller supplies the credential on each request rather than an interceptor adding it.
 */
public interface Vds {

    /**
     * Catalogue requests like this one add an X-Force-cache header next to the JSON content type;
     * whatever reads that header sits outside this interface.
     */
    @GET("vds/capacity/requirements")
    @Headers({"Content-Type: application/json", "X-Force-cache: 10800"})
    Observable<VdsRequirementsResObj> getVdsRequirement(@Header("Authorization") String h);

    /**
     * Returns every preset wrapped in the generic response list bean, with no tag filtering,
     * unlike getMobileVdsPresets.
     */
    @GET("vds/presets")
    @Headers({"Content-Type: application/json", "X-Force-cache: 10800"})
    Observable<response<VdsPresetItem>> getAllVdsPresets(@Header("Authorization") String h);

    /**
     * The query is fixed in the annotation already percent-encoded, so the server receives two
     * repeated tags[] parameters, mobile and nvme, and callers cannot change the filter.
     */
    @GET("vds/presets?tags%5B%5D=mobile&tags%5B%5D=nvme")
    @Headers({"Content-Type: application/json", "X-Force-cache: 10800"})
    Observable<response<VdsPresetItem>> getMobileVdsPresets(@Header("Authorization") String h);

    /**
     * Fetches prices for the capacity options, with no account in the path, so it can run before
     * any account is known.
     */
    @GET("vds/capacity/cost")
    @Headers({"Content-Type: application/json", "X-Force-cache: 10800"})
    Observable<VdsRequirementsCostResObj> getVdsRequirementCost(@Header("Authorization") String h);

    @GET("vds/account/{account}/finance")
    @Headers("Content-Type: application/json")
    Observable<FinanceReport> getFinanceReport(@Header("Authorization") String h,
                                               @Path("account") String acc);

    /**
     * The PostVdsCreateServer body is serialized by the configured converter, and the created
     * server comes back in the same VdsStatusItem shape that getVdsServerStatus returns.
     */
    @POST("vds/account/{account}/server")
    @Headers("Content-Type: application/json")
    Observable<VdsStatusItem> createVdsServer(@Header("Authorization") String h,
                                              @Path("account") String acc,
                                              @Body PostVdsCreateServer pojo);

    /**
     * The int id is written into the path as its decimal string, so an id of 42 yields
     * .../server/42/finance.
     */
    @GET("vds/account/{account}/server/{vds_id}/finance")
    @Headers("Content-Type: application/json")
    Observable<VdsServerFinanceResObj> getVdsServerFinance(@Header("Authorization") String h,
                                                           @Path("account") String acc,
                                                           @Path("vds_id") int id);

    /**
     * Reads one server; getVdsStatusesList returns the same item type for every server of the
     * account.
     */
    @GET("vds/account/{account}/server/{vds_id}")
    @Headers("Content-Type: application/json")
    Observable<VdsStatusItem> getVdsServerStatus(@Header("Authorization") String h,
                                                 @Path("account") String acc,
                                                 @Path("vds_id") int id);

    /**
     * The three strings fill path segments, so any slash or other reserved character in a date or
     * group is percent-encoded rather than forming extra segments. The extra X-Response: Map
     * header is sent only by this method.
     */
    @GET("vds/account/{account}/server/{vds_id}/statistics/{date_from}/{date_to}/{group}")
    @Headers({"X-Response: Map", "X-Force-cache: 10800", "Content-Type: application/json"})
    Observable<response<VdsStatisticsItem>> getVdsStatistics(@Header("Authorization") String h,
                                                             @Path("account") String acc,
                                                             @Path("vds_id") int id,
                                                             @Path("date_from") String from,
                                                             @Path("date_to") String to,
                                                             @Path("group") String group);

    /**
     * Reads the auto-backup settings of one drive; updateVdsDriveAutoBackUpOption writes to the
     * same URL with PUT.
     */
    @GET("vds/account/{account}/server/{vds_id}/drive/{drive_id}/autobackup")
    @Headers("Content-Type: application/json")
    Observable<VdsDriveAutoBackUpOptionsResObj> getVdsDriveAutoBackUpOption(@Header("Authorization") String h,
                                                                            @Path("account") String acc,
                                                                            @Path("vds_id") int id,
                                                                            @Path("drive_id") int drive_id);

    /**
     * Lists the server groups of the account as a response list.
     */
    @GET("vds/account/{account}/group")
    @Headers("Content-Type: application/json")
    Observable<response<VdsServerGroupItem>> getVdsGroups(@Header("Authorization") String h,
                                                          @Path("account") String acc);

    /**
     * Same path as createVdsServer but with GET, so it lists servers instead of creating one.
     */
    @GET("vds/account/{account}/server")
    @Headers("Content-Type: application/json")
    Observable<response<VdsStatusItem>> getVdsStatusesList(@Header("Authorization") String h,
                                                           @Path("account") String acc);

    @POST("vds/account/{account}/server/{vds_id}/reset_password")
    Observable<EmptyResObj> resetVdsRootPasswordAction(@Header("Authorization") String h,
                                                  @Path("account") String acc,
                                                  @Path("vds_id") int id);

    /**
     * The action string becomes the last path segment and is percent-encoded, so it must be a
     * single segment; a value containing a slash becomes %2F and does not split the path.
     */
    @POST("vds/account/{account}/server/{vds_id}/{action}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> makeVdsServerAction(@Header("Authorization") String h,
                                                @Path("account") String acc,
                                                @Path("vds_id") int id,
                                                @Path("action") String action);

    /**
     * Uses the accounts/{account} prefix rather than vds/account/{account}; attachDomainToIp is
     * the only other method with this prefix.
     */
    @GET("accounts/{account}/vds/payments")
    @Headers("Content-Type: application/json")
    Observable<response<VdsHistoryPaymentItem>> getPaymentHistory(@Header("Authorization") String h,
                                                                  @Path("account") String acc);

    /**
     * Lists the software installed on one server.
     */
    @GET("vds/account/{account}/server/{vds_id}/software")
    @Headers("Content-Type: application/json")
    Observable<response<VdsAppItem>> getVdsInstalledApps(@Header("Authorization") String h,
                                                         @Path("account") String acc,
                                                         @Path("vds_id") int id);

    /**
     * Adds the fixed query public=true to the OS catalogue and, like the other catalogue calls,
     * sends X-Force-cache.
     */
    @GET("vds/os/any?public=true")
    @Headers({"Content-Type: application/json", "X-Force-cache: 10800"})
    Observable<response<VdsOsItem>> getAvailableOs(@Header("Authorization") String h);

    /**
     * Same path as getAvailableOs but without the public filter, and it sends X-Offline-cache
     * instead of X-Force-cache, so the two calls may be handled differently by whatever reads
     * those headers.
     */
    @GET("vds/os/any")
    @Headers({"Content-Type: application/json", "X-Offline-cache: 10800"})
    Observable<response<VdsOsItem>> getAllOs(@Header("Authorization") String h);

    /**
     * The drive ids in the items returned here are what the drive_id parameters of the following
     * drive methods take.
     */
    @GET("vds/account/{account}/server/{vds_id}/drive")
    @Headers("Content-Type: application/json")
    Observable<response<VdsDriveItem>> getVdsDrives(@Header("Authorization") String h,
                                                    @Path("account") String acc,
                                                    @Path("vds_id") int id);

    /**
     * Lists the backups of one drive; their ids feed backup_id in makeVdsDriveBackupAction and
     * removeVdsDriveBackup.
     */
    @GET("vds/account/{account}/server/{vds_id}/drive/{drive_id}/backup")
    @Headers("Content-Type: application/json")
    Observable<response<VdsDriveBackUpItem>> getVdsDriveBackUps(@Header("Authorization") String h,
                                                                @Path("account") String acc,
                                                                @Path("vds_id") int id,
                                                                @Path("drive_id") int drive_id);

    /**
     * Returns usage items for one drive of the server as a response list.
     */
    @GET("vds/account/{account}/server/{vds_id}/drive/{drive_id}/usage")
    @Headers("Content-Type: application/json")
    Observable<response<VdsDriveMemoryUsageItem>> getVdsDriveMemoryUsage(@Header("Authorization") String h,
                                                                         @Path("account") String acc,
                                                                         @Path("vds_id") int id,
                                                                         @Path("drive_id") int drive_id);

    /**
     * Returns a single VdsIpsResObj rather than a response list.
     */
    @GET("vds/account/{account}/server/{vds_id}/ips")
    @Headers("Content-Type: application/json")
    Observable<VdsIpsResObj> getVdsIps(@Header("Authorization") String h,
                                       @Path("account") String acc,
                                       @Path("vds_id") int id);

    /**
     * Reads the reverse-zone records of the server; setIpReversZone and removeIpReversZone change
     * them.
     */
    @GET("vds/account/{account}/server/{vds_id}/ptr")
    @Headers("Content-Type: application/json")
    Observable<response<VdsReverseZoneItem>> getVdsIpsReverseZones(@Header("Authorization") String h,
                                                                   @Path("account") String acc,
                                                                   @Path("vds_id") int id);

    /**
     * POSTs to the same ptr path that getVdsIpsReverseZones reads, with the record described by
     * the PostSetIpReversZone body.
     */
    @POST("vds/account/{account}/server/{vds_id}/ptr")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> setIpReversZone(@Header("Authorization") String h,
                                            @Path("account") String acc,
                                            @Path("vds_id") int id,
                                            @Body PostSetIpReversZone pojo);

    /**
     * Sends PATCH to the server URL, while the updateServerConfiguration overloads send PUT to
     * that same URL.
     */
    @PATCH("vds/account/{account}/server/{vds_id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateVdsConfiguration(@Header("Authorization") String h,
                                                   @Path("account") String acc,
                                                   @Path("vds_id") int id,
                                                   @Body PutSetCommonConfig pojo);

    /**
     * One of three overloads with identical path and method; Java picks the overload from the
     * static type of the body argument, and only that object is serialized.
     */
    @PUT("vds/account/{account}/server/{vds_id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateServerConfiguration(@Header("Authorization") String h,
                                                      @Path("account") String acc,
                                                      @Path("vds_id") int id,
                                                      @Body PutSetBootMode pojo);

    /**
     * Overload for PutSetOs; because the overloads differ only by body type, a null body passed as
     * a literal is ambiguous and needs a cast to choose one.
     */
    @PUT("vds/account/{account}/server/{vds_id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateServerConfiguration(@Header("Authorization") String h,
                                                      @Path("account") String acc,
                                                      @Path("vds_id") int id,
                                                      @Body PutSetOs pojo);

    /**
     * The ptr string fills one encoded path segment and must be non-null.
     */
    @DELETE("vds/account/{account}/server/{vds_id}/ptr/{ptr}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> removeIpReversZone(@Header("Authorization") String h,
                                               @Path("account") String acc,
                                               @Path("vds_id") int id,
                                               @Path("ptr") String ptr);

    /**
     * Third overload, taking the PutSetServerName body.
     */
    @PUT("vds/account/{account}/server/{vds_id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateServerConfiguration(@Header("Authorization") String h,
                                                      @Path("account") String acc,
                                                      @Path("vds_id") int id,
                                                      @Body PutSetServerName pojo);

    /**
     * Writes the settings object to the same path that getVdsDriveAutoBackUpOption reads.
     */
    @PUT("vds/account/{account}/server/{vds_id}/drive/{drive_id}/autobackup")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateVdsDriveAutoBackUpOption(@Header("Authorization") String h,
                                                           @Path("account") String acc,
                                                           @Path("vds_id") int id,
                                                           @Path("drive_id") int drive_id,
                                                           @Body PutUpdateAutoBackUpOptionsSettings settings);


    @POST("vds/account/{account}/server/{vds_id}/drive/{drive_id}/backup")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> createVdsDriveBackup(@Header("Authorization") String h,
                                                 @Path("account") String acc,
                                                 @Path("vds_id") int id,
                                                 @Path("drive_id") int drive_id);

    /**
     * Like makeVdsServerAction, the action is one encoded path segment appended after the backup
     * id, here sent with PUT.
     */
    @PUT("vds/account/{account}/server/{vds_id}/drive/{drive_id}/backup/{backup_id}/{action}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> makeVdsDriveBackupAction(@Header("Authorization") String h,
                                                     @Path("account") String acc,
                                                     @Path("vds_id") int id,
                                                     @Path("drive_id") int drive_id,
                                                     @Path("backup_id") int backup_id,
                                                     @Path("action") String action);

    /**
     * Deletes the backup addressed by the same path as makeVdsDriveBackupAction, without the
     * action segment.
     */
    @DELETE("vds/account/{account}/server/{vds_id}/drive/{drive_id}/backup/{backup_id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> removeVdsDriveBackup(@Header("Authorization") String h,
                                                 @Path("account") String acc,
                                                 @Path("vds_id") int id,
                                                 @Path("drive_id") int drive_id,
                                                 @Path("backup_id") int backup_id);

    /**
     * The vds_pass argument fills the {hash} segment and code fills {code}. Both are encoded
     * single segments, so the URL has the form .../server/{vds_id}/{hash}/{code}.
     */
    @DELETE("vds/account/{account}/server/{vds_id}/{hash}/{code}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> confirmVdsServerRemove(@Header("Authorization") String h,
                                                   @Path("account") String acc,
                                                   @Path("vds_id") int vds_id,
                                                   @Path("hash") String vds_pass,
                                                   @Path("code") String code);

    /**
     * Despite the VDS context, this targets the account's domain records, and the domain string
     * becomes one encoded segment.
     */
    @PUT("accounts/{account}/domains/{domain}/records")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> attachDomainToIp(@Header("Authorization") String h,
                                             @Path("account") String acc,
                                             @Path("domain") String domain,
                                             @Body PutAttachDomainToIp pojo);

    @POST
    @FormUrlEncoded
    Observable<VdsConsoleTokenResObj> getConsoleAuthToken(@Url String url, @Field("username") int vds_id,
                                                          @Field("password") String auth_token);

    @GET("vds/account/{account}/server/{vds_id}/log")
    @Headers("Content-Type: application/json")
    Observable<response<VdsEventHistoryItem>> getEventsHistory(@Header("Authorization") String h,
                                                               @Path("account") String acc,
                                                               @Path("vds_id") int vds_id,
                                                               @Query("limit") int limit,
                                                               @Query("offset") int offset,
                                                               @Query("sort") String sort,
                                                               @Query("order") String order);
}
