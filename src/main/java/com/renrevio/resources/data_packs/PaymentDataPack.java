/*
 * Data pack of payment options for a user. Each constructor sets the user ID plus one group of
 * optional fields and leaves the rest at their defaults. pageToChoice defaults to -1 and can be
 * chained on with setPageToChoice. feeSumm defaults to 0, the title to null and the flag to false.
 * The domain registration and prolongation packs are set only by the last constructor.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class PaymentDataPack implements DataPack {
    private String userID;
    /**
     * Stays -1 unless setPageToChoice is called, which lets readers tell "no page chosen" apart
     * from page 0.
     */
    private int pageToChoice = -1;
    private int feeSumm = 0;
    private String title;
    private boolean forseUseMoreOneYearPaymentType;

    private ProlongationDomainDataPack prolongationDomainDataPack;
    private RegistrationDomainsDataPack registrationDomainsDataPack;

    public PaymentDataPack(String userID) {
        this.userID = userID;
    }

    public PaymentDataPack(String userID, int feeSumm) {
        this.userID = userID;
        this.feeSumm = feeSumm;
    }

    /**
     * The two-argument overloads differ by the second parameter's type: an int selects the fee
     * constructor and a boolean selects this one.
     */
    public PaymentDataPack(String userID, boolean forseUseMoreOneYearPaymentType) {
        this.userID = userID;
        this.forseUseMoreOneYearPaymentType = forseUseMoreOneYearPaymentType;
    }

    public PaymentDataPack(String userID, int feeSumm, String title) {
        this.userID = userID;
        this.feeSumm = feeSumm;
        this.title = title;
    }

    public PaymentDataPack(String userID, RegistrationDomainsDataPack registrationDomainsDataPack, ProlongationDomainDataPack prolongationDomainDataPack) {
        this.userID = userID;
        this.registrationDomainsDataPack = registrationDomainsDataPack;
        this.prolongationDomainDataPack = prolongationDomainDataPack;
    }

    /**
     * Returns this so it can be chained onto a constructor, for example new PaymentDataPack(id,
     * 500).setPageToChoice(2).
     */
    public PaymentDataPack setPageToChoice(int pageToChoice) {
        this.pageToChoice = pageToChoice;
        return this;
    }

    public int getPageToChoice() {
        return pageToChoice;
    }

    /**
     * The user ID can be replaced after construction, unlike the fee, title, flag and domain
     * packs.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getFeeSumm() {
        return feeSumm;
    }

    public String getTitle() {
        return title;
    }

    public boolean isForseUseMoreOneYearPaymentType() {
        return forseUseMoreOneYearPaymentType;
    }

    public RegistrationDomainsDataPack getRegistrationDomainsDataPack() {
        return registrationDomainsDataPack;
    }

    public ProlongationDomainDataPack getProlongationDomainDataPack() {
        return prolongationDomainDataPack;
    }
}
