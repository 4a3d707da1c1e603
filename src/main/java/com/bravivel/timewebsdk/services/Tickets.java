/*
 * Defines support-ticket calls for an account as Retrofit methods. They list tickets by type,
 * create one, read and post comments, upload a comment attachment and fetch a single ticket. Every
 * call takes the Authorization header value and the account path segment, and the per-ticket calls
 * also take an int ticket id.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.support.CreateTicketReqObj;
import com.bravivel.timewebsdk.beans.request.support.MessageToTicketReqObj;
import com.bravivel.timewebsdk.beans.request.support.TicketAttachmentReqObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCommentsResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCreateAttachResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketsResObj;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface Tickets {

    @Headers({"Content-Type: application/json"})
    @GET("accounts/{account}/tickets/{ticket_type}")
    Observable<TicketsResObj> getUserTickets(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("ticket_type") final String ticketType);

    /**
     * Returns the raw Retrofit Response, so the caller sees the status code, the headers and the
     * undecoded body. With Retrofit's Rx adapter, a non-2xx reply arrives as a value rather than
     * as an error.
     */
    @Headers({"Content-Type: application/json"})
    @POST("accounts/{account}/tickets")
    Observable<Response<ResponseBody>> createTicket(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Body final CreateTicketReqObj createTicketReqObj);

    @Headers({"Content-Type: application/json"})
    @GET("accounts/{account}/tickets/{ticket_id}/comments")
    Observable<TicketCommentsResObj> getTicketComments(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("ticket_id") final int ticketId);

    /**
     * The reply is decoded only as a plain Object, so the caller gets no typed result.
     */
    @Headers({"Content-Type: application/json"})
    @POST("accounts/{account}/tickets/{ticket_id}/comments")
    Observable<Object> sendMessageToTicket(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("ticket_id") final int ticketId, @Body final MessageToTicketReqObj messageToTicketReqObj);

    @Headers({"Content-Type: application/json"})
    @POST("accounts/{account}/tickets/{ticket_id}/comments/attachments")
    Observable<TicketCreateAttachResObj> createAttachmentForTicket(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("ticket_id") final int ticketId, @Body final TicketAttachmentReqObj ticketAttachmentReqObj);

    /**
     * Issues a GET for the single ticket, with rowId filling the ticket_id segment. The decoded
     * Object is the only result.
     */
    @Headers({"Content-Type: application/json"})
    @GET("accounts/{account}/tickets/{ticket_id}")
    Observable<Object> setTicketStatusRead(@Header("Authorization") final String basicAuthorization, @Path("account") final String account, @Path("ticket_id") final int rowId);
}
