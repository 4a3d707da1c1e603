/*
 * Holds one sample value together with its date. Instances order by date alone, so sorting a list
 * of them puts earlier samples first.
 */
package com.bravivel.timewebsdk.beans.response.server.items;

import com.bravivel.timewebsdk.beans.response.server.interfaces.ILoadCapacity;

import java.util.Date;

public class LoadCapacity<T> implements ILoadCapacity<T>, Comparable<LoadCapacity> {

    private T val;
    private Date date;

    public LoadCapacity(T val, Date date) {
        this.val = val;
        this.date = date;
    }

    @Override
    public T getValue() {
        return val;
    }

    @Override
    public Date getDate() {
        return date;
    }

    /**
     * Only the dates are compared, so two samples with equal dates give 0 even if their values
     * differ. A null date on either side throws NullPointerException.
     */
    @Override
    public int compareTo(LoadCapacity loadCapacity) {
        return date.compareTo(loadCapacity.getDate());
    }
}
