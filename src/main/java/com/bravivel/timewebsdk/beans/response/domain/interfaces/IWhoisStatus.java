/*
 * Pairs domain info with a flag telling whether the domain is free.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface IWhoisStatus {
    IDomainInfo getDomainInfo ();
    boolean isFree ();
}
