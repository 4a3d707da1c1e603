/*
 * A subdomain identified by id, with its full name as the title.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface ISubDomain {
    String getDomainTitle();
    int getId();
}
