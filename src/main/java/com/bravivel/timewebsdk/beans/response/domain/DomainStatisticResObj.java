/*
 * Holds a domain's visit statistics and gives them out padded through GraphArrayConverter. The
 * domain is set separately through setDomain; getDomain returns null until then.
 */
package com.bravivel.timewebsdk.beans.response.domain;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatistic;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatisticItem;
import com.bravivel.timewebsdk.utils.GraphArrayConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DomainStatisticResObj extends BaseResponse implements IDomainStatistic {
    private DomainStatisticItem[] statistics;
    private IDomain domain;
    private long unique_visits;

    public void setDomain(IDomain domain) {
        this.domain = domain;
    }

    @Override
    public IDomain getDomain() {
        return domain;
    }

    @Override
    public long getUniqueVisitors() {
        return unique_visits;
    }

    @Override
    public List<DomainStatisticItem> getStatisticList() {
        GraphArrayConverter converter = new GraphArrayConverter();
        // Copies the array into a new list on every call, so the field is not handed over
        // directly. 25 is passed to the converter as given. A null statistics array throws
        // NullPointerException.
        return converter.getSupplementedDomainVisitorsArray(25,
                new ArrayList<>(Arrays.asList(statistics)));
    }

    @Override
    public int[] getStatisticArray() {
        // Rebuilds the padded list on each call, then copies each item's value into the array in
        // order.
        List<DomainStatisticItem> statisticList = getStatisticList();
        int[] array = new int[statisticList.size()];
        for (int i = 0; i < statisticList.size(); i++) {
            DomainStatisticItem current = statisticList.get(i);
            array[i] = current.getValue();
        }
        return array;
    }
}
