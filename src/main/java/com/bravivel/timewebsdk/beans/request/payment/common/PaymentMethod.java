/*
 * Base for payment methods, whose subclasses set payment_system, type and params. The params form
 * a hierarchy of inner classes: TypedParams adds payer name, address and an email flag; UrlParams
 * adds a fixed return URL; CardParams adds a bind flag on top of UrlParams; GPayParams carries a
 * payment token.
 */
package com.bravivel.timewebsdk.beans.request.payment.common;

public abstract class PaymentMethod {
    protected String payment_system;
    protected String type;
    protected Params params;

    public class Params{}

    public abstract class TypedParams extends Params{
        protected String full_name;
        protected String reg_address;
        protected Boolean send_by_email;
    }

    public abstract class UrlParams extends Params {
        protected String return_url = "https://hosting.timeweb.ru/payment_ok";
    }


    public abstract class CardParams extends UrlParams {
        protected Boolean bind;
    }

    /**
     * As a non-static inner class, it can only be created through a PaymentMethod instance, for
     * example method.new GPayParams(token).
     */
    public class GPayParams extends Params {
        private String payment_token;
        public GPayParams(String gpay_token) {
            this.payment_token = gpay_token;
        }
    }

}
