/*
 * Asks for one domain, named by fqdn, to be prolonged, using the fixed action prolong.
 */
package com.bravivel.timewebsdk.beans.request.domains;

public class PostProlongDomain {
    private String fqdn;
    private String action = "prolong";

    public PostProlongDomain(String fqdn) {
        this.fqdn = fqdn;
    }
}
