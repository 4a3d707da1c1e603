/*
 * Minimal view extended by both person kinds: a numeric id and a name.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface IPerson {

    int getId();

    String getName();
}
