/*
 * Describes a domain request by id, with its name as stored and in Unicode form.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface IDomainRequest {
    String getFqdn();
    String getUnicodedFqdn();

    int getId();
}
