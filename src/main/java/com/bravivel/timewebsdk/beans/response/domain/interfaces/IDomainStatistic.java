/*
 * Gives a domain's unique visitor total and its statistic entries, both as a list of items and as
 * an int array, plus the domain itself.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatisticItem;

import java.util.List;

public interface IDomainStatistic {
    long getUniqueVisitors();

    List<DomainStatisticItem> getStatisticList();

    int[] getStatisticArray();

    IDomain getDomain();
}
