/*
 * Declares the invoice endpoints as Retrofit calls: one creates an invoice from a request body,
 * the other fetches one by id, and both return InvoiceResObj.
 */
package com.bravivel.timewebsdk.services;

import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.payment.InvoiceResObj;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface Invoice {

    @Headers("Content-Type: application/json")
    @POST("invoices")
    Observable<InvoiceResObj> createInvoice(
            @Header("Authorization") String authHeader,
            @Body InvoiceReqObj reqObj
    );

    /**
     * The invoice id is a String here, unlike the long request ids in Domain.
     */
    @Headers("Content-Type: application/json")
    @GET("invoices/invoice/{invoice_id}")
    Observable<InvoiceResObj> getInvoiceById(
            @Header("Authorization") String authHeader,
            @Path("invoice_id") String invoiceId
    );
}
