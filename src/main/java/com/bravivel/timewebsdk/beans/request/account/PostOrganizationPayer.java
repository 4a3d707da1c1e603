/*
 * Holds an organization payer of type org. The constructor sets all company details, and each
 * getter reads one field back. Unlike PutUpdatePayer, residency and document sending are kept as
 * booleans here, not Y/N text.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostOrganizationPayer {
    private String type = "org";
    private String company;
    private String fax;
    private String inn;
    private String kpp;
    private String legal_address;
    private String mail_address;
    private String phone;
    private boolean resident;
    /**
     * The constructor never sets this field, so it stays false until setSend_docs is called.
     */
    private boolean send_documents;

    public PostOrganizationPayer(String company, String fax, String inn, String kpp,
                                 String legalAddress, String mailAddress, String phone, boolean resident) {
        this.company = company;
        this.fax = fax;
        this.inn = inn;
        this.kpp = kpp;
        this.legal_address = legalAddress;
        this.mail_address = mailAddress;
        this.phone = phone;
        this.resident = resident;
    }

    /**
     * The setter and getter names use send_docs, while the stored field is named send_documents.
     */
    public void setSend_docs(boolean isSend_docs) {
        this.send_documents = isSend_docs;
    }

    public String getCompany() {
        return company;
    }

    public String getFax() {
        return fax;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getLegal_address() {
        return legal_address;
    }

    public String getMail_address() {
        return mail_address;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getResident() {
        return resident;
    }

    public boolean getSend_docs() {
        return send_documents;
    }
}
