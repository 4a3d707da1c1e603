/*
 * Gives a zone's id, its name, and its registration and prolongation prices as whole numbers.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface IDomainZone {
    int getRegistrationPrice();
    int getProlongationPrice();
    int getZoneId();
    String getZoneName();
}
