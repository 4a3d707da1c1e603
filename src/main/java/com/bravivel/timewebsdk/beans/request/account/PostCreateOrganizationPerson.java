/*
 * Holds an organization record of type org, with every value stored as passed. yurAddr goes to
 * yuraddr and residentAddr goes to mailaddr.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostCreateOrganizationPerson {
    private String type = "org";
    private String name;
    private String email;
    private String inn;
    private String yuraddr;
    private String mailaddr;
    private int index;
    private String phone;
    private String fax;
    private String resident;

    public PostCreateOrganizationPerson(String name, String email, String inn, String yurAddr,
                                        String residentAddr, int index, String phone, String fax, boolean resident) {


        this.name = name;
        this.email = email;
        this.inn = inn;
        this.yuraddr = yurAddr;
        this.mailaddr = residentAddr;
        this.index = index;
        this.phone = phone;
        this.fax = fax;
        // The boolean becomes Y or N text, the same residency format the person request uses.
        this.resident = resident ? "Y" : "N";
    }
}
