/*
 * Defines an account's backup calls as Retrofit methods. They check backup statuses, create and
 * delete backups, browse a file backup and restore a file from it, and list MySQL backups and
 * their databases so one can be restored. Each call takes the Authorization header value first and
 * puts the account right after backups/ in the path.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpFileSystemObjectItem;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpStatusItem;
import com.bravivel.timewebsdk.beans.response.response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface Site {

    @Headers({"Content-Type: application/json"})
    @GET("backups/{account}/statuses")
    Observable<response<BackUpStatusItem>> getBackUpStatuses(@Header("Authorization") final String basicAuthorization, @Path("account") final String account);

    /**
     * Starts a backup with a POST that has no body. The reply decodes into the empty response
     * type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("backups/{account}")
    Observable<EmptyResObj> makeBackUp(@Header("Authorization") final String basicAuthorization, @Path("account") final String account);

    @Headers({"Content-Type: application/json"})
    @DELETE("backups/{account}/{backup}")
    Observable<EmptyResObj> deleteBackUp(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("backup") final String backup);

    @Headers({"Content-Type: application/json"})
    @GET("backups/{account}/files/{backup}")
    Observable<response<BackUpFileSystemObjectItem>> getBackUpFileSystem(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("backup") final String backup);

    /**
     * file goes out as a query parameter that Retrofit encodes, not as a path segment. A null
     * filePath drops the parameter entirely.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("backups/{account}/files/{backup}")
    Observable<EmptyResObj> restoreFileBackUp(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("backup") final String backup, @Query("file") final String filePath);

    /**
     * Returns only backup ids as strings. The database calls below take a backup id in their
     * {backup} segment.
     */
    @Headers({"Content-Type: application/json"})
    @GET("backups/{account}/bases/mysql")
    Observable<response<String>> getBackUpIDsForDataBase(@Header("Authorization") final String basicAuthorization, @Path("account") final String account);

    @Headers({"Content-Type: application/json"})
    @GET("backups/{account}/files")
    Observable<response<String>> getBackUpIDsForFileSystem(@Header("Authorization") final String basicAuthorization, @Path("account") final String account);

    @Headers({"Content-Type: application/json"})
    @GET("backups/{account}/bases/mysql/{backup}")
    Observable<response<String>> getBackUpDataBases(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("backup") final String backUpId);

    /**
     * Both the backup id and the database name go in the path, so Retrofit percent-encodes any
     * reserved characters in them.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("backups/{account}/bases/mysql/{backup}/{base}")
    Observable<EmptyResObj> restoreDataBaseFromBackUp(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("backup") final String backUpId, @Path("base") final String dataBase);

}
