/*
 * Builds a person record of type person in one of two shapes: a non-resident one identified by a
 * document id, or a resident one with passport series, number, place and issue date. Both
 * constructors join the name surname first and write dates as day.month.year text. Any field that
 * the chosen constructor does not set stays null, so the two shapes never share passport or
 * document data.
 */
package com.bravivel.timewebsdk.beans.request.account;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PostCreateIndividualPerson {
    private String type = "person";
    private String name;
    private String birthdate;
    private String resident;
    private String document_id;
    private String passport_series;
    private String passport_number;
    private String passport_place;
    private String passport_date;
    private Integer index;
    private String mailaddr;
    private String phone;
    private String email;

    /**
     * Creates a non-resident person identified by a document id.
     *
     * @param bDay       Birthdate of person.
     * @param residentID Identity document id of the person.
     */
    public PostCreateIndividualPerson(String firstName, String middleName, String lastName,
                                      Date bDay, String residentID, int index, String address,
                                      String phone, String email) {
        // Parts are joined with single spaces in last, first, middle order, so Last First Middle
        // results; a null part appears as the text null.
        this.name = lastName + " " + firstName + " " + middleName;
        // bDay must not be null, since formatting a null date throws; 5 March 1990 becomes
        // 05.03.1990.
        this.birthdate = new SimpleDateFormat("dd.MM.yyyy").format(bDay);
        // Residency is sent as Y/N text, and this constructor always marks the person as a
        // non-resident.
        this.resident = "N";
        this.document_id = residentID;
        // The int is boxed into the Integer field, so index is never null here.
        this.index = index;
        this.mailaddr = address;
        this.phone = phone;
        this.email = email;
    }


    /**
     * Creates a resident person with passport data.
     *
     * @param bDay Birthdate of person.
     * @param date Passport issue date.
     */
    public PostCreateIndividualPerson(String firstName, String middleName, String lastName, Date bDay,
                                      String passportID, String passportSeries, String passportPlace,
                                      Date date, int index, String residentAddress, String phone, String email) {
        this.name = lastName + " " + firstName + " " + middleName;
        this.birthdate = new SimpleDateFormat("dd.MM.yyyy").format(bDay);
        this.resident = "Y";
        // Uses the same day.month.year pattern as the birthdate, so date must not be null either.
        this.passport_date = new SimpleDateFormat("dd.MM.yyyy").format(date);
        this.passport_number = passportID;
        this.passport_series = passportSeries;
        this.passport_place = passportPlace;
        this.index = index;
        this.mailaddr = residentAddress;
        this.phone = phone;
        this.email = email;
    }
}
