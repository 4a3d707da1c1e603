/*
 * Contract for a timestamped sample: a typed value plus its date.
 */
package com.bravivel.timewebsdk.beans.response.server.interfaces;

import java.util.Date;

public interface ILoadCapacity<T> {
    T getValue();

    Date getDate();
}
