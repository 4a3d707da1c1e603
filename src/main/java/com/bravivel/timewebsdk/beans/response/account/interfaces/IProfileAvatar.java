/*
 * Single-value view exposing only a profile's avatar string.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface IProfileAvatar {

    String getAvatar();
}
