/*
 * Holds one zone of a zone group and exposes it as an IDomainZone. The id and name map directly,
 * and the double prices are cut down to whole numbers.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;

public class DomainGroupZoneItem implements IDomainZone {
    private int id;
    private String name;
    private double price;
    private double prolong;
    private String reg;
    private String registar;
    private String whois_privacy;
    private double whois_privacy_price;
    private String published;
    private int group_id;


    @Override
    public int getRegistrationPrice() {
        // Floors before the cast, so a price of 199.99 becomes 199.
        return (int) Math.floor(price);
    }

    @Override
    public int getProlongationPrice() {
        // Applies the same flooring as the registration price, here to the prolong field.
        return (int) Math.floor(prolong);
    }

    @Override
    public int getZoneId() {
        return id;
    }

    @Override
    public String getZoneName() {
        return name;
    }

}
