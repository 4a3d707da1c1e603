/*
 * Exposes the raw fields of a zone inside a group: ids, name, prices, registrar, publication and
 * whois privacy settings.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

public interface IDomainGroupZone {

    int getGroup_id();

    int getId();

    String getName();

    double getPrice();

    double getProlong();

    String getPublished();

    String getReg();

    String getRegistar();

    String getWhois_privacy();

    double getWhois_privacy_price();
}
