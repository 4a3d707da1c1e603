/*
 * Gives a domain's root, punycode form, title, zone and a boxed request id.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface IDomainInfo {
    String getDomainRoot ();
    String getDomainPunyCode ();
    String getDomainTitle();
    IDomainZone getDomainZone ();
    Integer getRequestID();
}
