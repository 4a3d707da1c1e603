/*
 * A load sample whose value is an Integer, used for the MySQL sample lists.
 */
package com.bravivel.timewebsdk.beans.response.server.items;

import java.util.Date;

public class MySqlLoadCapacity extends LoadCapacity<Integer> {
    public MySqlLoadCapacity(Integer val, Date date) {
        super(val, date);
    }
}
