/*
 * Holds an individual payer of type person, always marked resident, with the full name and address
 * as given.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostIndividualPayer {
    private String type = "person";
    private boolean resident = true;
    private String fio;
    private String address;

    public PostIndividualPayer(String fio, String address) {
        this.fio = fio;
        this.address = address;
    }
}
