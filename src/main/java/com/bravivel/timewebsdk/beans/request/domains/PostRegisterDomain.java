/*
 * Holds a domain registration: the fixed action register, the domain name stored as fqdn, the
 * owning person id, and whether the domain auto-prolongs.
 */
package com.bravivel.timewebsdk.beans.request.domains;

public class PostRegisterDomain {
    private int person_id;
    private String action = "register";
    private boolean autoprolong;
    private String fqdn;

    public PostRegisterDomain(int person_id, String domainName, boolean isautoprolong) {
        this.person_id = person_id;
        this.fqdn = domainName;
        this.autoprolong = isautoprolong;

    }
}
