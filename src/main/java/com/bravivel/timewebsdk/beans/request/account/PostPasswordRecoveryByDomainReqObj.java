/*
 * Holds a domain to recover, with a fixed hosting back URL that ends in a %hash% placeholder.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostPasswordRecoveryByDomainReqObj {
    String domain;
    String backUrl = "https://hosting.timeweb.ru/login/change-password?recovery=%hash%";

    public PostPasswordRecoveryByDomainReqObj(String domain) {
        this.domain = domain;
    }
}
