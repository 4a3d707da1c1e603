/*
 * Adds a date, a remaining-day count and a pattern string to a domain state.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import java.util.Date;

public interface IDomainDateRangeState extends IDomainState {
    Date getDate();

    int getDaysToLeft();

    String getPattern();
}
