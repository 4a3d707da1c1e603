/*
 * Declares the account endpoints as Retrofit calls returning RxJava Observables, so each request
 * is sent when a caller subscribes. Most methods put accountName into the {account} path segment
 * and pass the Authorization header value unchanged, so the caller must supply the full header
 * string. Some URLs are shared: two person reads and two person creations each use one path, told
 * apart only by declared types. Password recovery spans a POST that mails a link, a HEAD that
 * checks the hash and a PUT that sets the new password.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.account.PostChangePassword;
import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.bravivel.timewebsdk.beans.request.account.PostIndividualPayer;
import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.bravivel.timewebsdk.beans.request.account.PostPasswordRecoveryByAccountReqObj;
import com.bravivel.timewebsdk.beans.request.account.PostPasswordRecoveryByDomainReqObj;
import com.bravivel.timewebsdk.beans.request.account.PutRecoveryCreateNewPass;
import com.bravivel.timewebsdk.beans.request.account.PutShhState;
import com.bravivel.timewebsdk.beans.request.account.PutUpdatePayer;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.account.PersonsResObj;
import com.bravivel.timewebsdk.beans.response.account.ProfileAvatarResObj;
import com.bravivel.timewebsdk.beans.response.account.ProfileInfoResObj;
import com.bravivel.timewebsdk.beans.response.account.UpdateProfileInfoResObj;
import com.bravivel.timewebsdk.beans.response.account.items.IndividualPayer;
import com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer;
import com.bravivel.timewebsdk.beans.response.account.items.Payer;
import com.bravivel.timewebsdk.beans.response.account.items.PersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.items.PersonOrganization;
import com.bravivel.timewebsdk.beans.response.account.items.TagItem;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.AccountMonthlyFreeResObj;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.AccountStatusResObj;
import com.bravivel.timewebsdk.beans.response.payment.DelayPaymentInfoResObj;
import com.bravivel.timewebsdk.beans.response.response;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface Account {
    /**
     * Sends no Authorization header; the response is declared as a plain String rather than an
     * object.
     */
    @GET("accounts/{account}/type")
    @Headers("Content-Type: application/json")
    Observable<String> getAccountType(
        @Path("account") String accountName
    );

    /**
     * Sends the same Authorization header as the others, even though the parameter is named token.
     */
    @GET("accounts/{account}/monthly_fee")
    @Headers("Content-Type: application/json")
    Observable<AccountMonthlyFreeResObj> getAccountMonthlyFee(
        @Header("Authorization") String token,
        @Path("account") String accountName
    );

    @GET("accounts/{account}/status")
    @Headers("Content-Type: application/json")
    Observable<AccountStatusResObj> getAccountStatus(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    /**
     * Tags come wrapped in the generic response container, like the other list results here.
     */
    @GET("accounts/{account}/tags")
    @Headers("Content-Type: application/json")
    Observable<response<TagItem>> getAccountTags(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    /**
     * Uses the finances/ prefix instead of accounts/, with the same account segment.
     */
    @GET("finances/accounts/{account}")
    @Headers("Content-Type: application/json")
    Observable<FinanceReport> getFinanceReport(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    /**
     * Reads delay-payment info; addDelayService posts to this same path with no body.
     */
    @GET("services/{account}/delay")
    @Headers("Content-Type: application/json")
    Observable<DelayPaymentInfoResObj> getDelayPaymentInfo(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    @POST("services/{account}/delay")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> addDelayService(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    /**
     * Profile data and avatar come from two separate paths, data and info.
     */
    @GET("accounts/{account}/data")
    @Headers("Content-Type: application/json")
    Observable<ProfileInfoResObj> getProfileInfo(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    @GET("accounts/{account}/info")
    @Headers("Content-Type: application/json")
    Observable<ProfileAvatarResObj> getProfileAvatar(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    @GET("accounts/{account}/persons")
    @Headers("Content-Type: application/json")
    Observable<PersonsResObj> getPersons(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    /**
     * Shares its URL with getOrganizationPerson and differs only in the declared response type, so
     * the caller must already know which kind of person the id belongs to.
     */
    @GET("accounts/{account}/persons/{person_id}")
    @Headers("Content-Type: application/json")
    Observable<PersonIndividual> getIndividualPerson(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("person_id") Integer personId
    );

    @GET("accounts/{account}/persons/{person_id}")
    @Headers("Content-Type: application/json")
    Observable<PersonOrganization> getOrganizationPerson(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Path("person_id") Integer personId
    );

    /**
     * Overloaded with the next method on the same POST path; the body's type picks the overload
     * and with it the parsed response type.
     */
    @POST("accounts/{account}/persons")
    @Headers("Content-Type: application/json")
    Observable<PersonIndividual> createPerson(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PostCreateIndividualPerson person
    );

    @POST("accounts/{account}/persons")
    @Headers("Content-Type: application/json")
    Observable<PersonOrganization> createPerson(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PostCreateOrganizationPerson person
    );

    /**
     * Uses PATCH with the payer's int id in the path and a PutUpdatePayer body.
     */
    @PATCH("accounts/{account}/payers/{id}")
    @Headers("Content-Type: application/json")
    Observable<EmptyResObj> updateOrganizationPayer(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Path("id") int originalPayerId,
        @Body PutUpdatePayer payer
    );

    /**
     * The one call in this interface with no Content-Type header declared; it posts to
     * access/password, outside the accounts/ tree.
     */
    @POST("access/password")
    Observable<EmptyResObj> changeProfilePassword(
        @Header("Authorization") String authHeader,
        @Body PostChangePassword changePassword
    );

    @Headers("Content-Type: application/json")
    @PUT("accounts/{account}/customer")
    Observable<UpdateProfileInfoResObj> updateProfileInfo(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PutUpdateUserProfile updateUserProfile
    );

    /**
     * Both recovery-mail methods POST to the same path with no Authorization header; the body type
     * decides which fields are sent.
     */
    @Headers("Content-Type: application/json")
    @POST("accounts/recovery_password")
    Observable<EmptyResObj> sendRecoveryPasswordMailByAccount(
        @Body PostPasswordRecoveryByAccountReqObj recoveryByAccount
    );

    @Headers("Content-Type: application/json")
    @POST("accounts/recovery_password")
    Observable<EmptyResObj> sendRecoveryPasswordMailByDomain(
        @Body PostPasswordRecoveryByDomainReqObj recoveryByDomainReq
    );

    /**
     * HEAD returns no body, so the Void Observable reports the hash check only through success or
     * an HTTP error.
     */
    @Headers("Content-Type: application/json")
    @HEAD("accounts/recovery_password/{hash}")
    Observable<Void> checkRecoveryPassHash(
        @Path("hash") String hash
    );

    /**
     * Sends no Authorization header, so the body object alone must carry what the server needs.
     */
    @Headers("Content-Type: application/json")
    @PUT("accounts/recovery_password")
    Observable<EmptyResObj> createProfileNewPassword(@Body PutRecoveryCreateNewPass recoveryCreateNewPass);

    /**
     * The type=org filter is fixed in the URL, so no query parameter is passed.
     */
    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/payers?type=org")
    Observable<response<OrganizationPayer>> getOrganizationPayers(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName
    );

    @Headers("Content-Type: application/json")
    @POST("accounts/{account}/payers")
    Observable<OrganizationPayer> createOrganizationPayer(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName,
            @Body PostOrganizationPayer reqObj
    );

    /**
     * Same POST path as createOrganizationPayer; the body type decides which payer kind is sent
     * and which type is parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("accounts/{account}/payers")
    Observable<IndividualPayer> createIndividualPayer(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PostIndividualPayer reqObj
    );

    /**
     * The last=true and type filters are fixed in each of these URLs; the results still come in
     * the list container.
     */
    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/payers?last=true&type=org")
    Observable<response<OrganizationPayer>> getLastOrganizationPayer(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/payers?last=true&type=person")
    Observable<response<IndividualPayer>> getLastIndividualPayer(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    /**
     * With no type filter, items are declared as the base Payer type.
     */
    @Headers("Content-Type: application/json")
    @GET("accounts/{account}/payers?last=true")
    Observable<response<Payer>> getLastPayer(
            @Header("Authorization") String authHeader,
            @Path("account") String accountName
    );

    /**
     * PUTs a PutShhState body to the status path that getAccountStatus reads.
     */
    @Headers("Content-Type: application/json")
    @PUT("accounts/{account}/status")
    Observable<EmptyResObj> setShhState(
        @Header("Authorization") String authHeader,
        @Path("account") String accountName,
        @Body PutShhState reqObj
    );
}
