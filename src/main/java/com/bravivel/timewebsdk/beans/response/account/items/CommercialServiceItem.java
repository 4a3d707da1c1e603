/*
 * Paid service record filled from response fields. Its fractional cost and string service name
 * reach the model interface as a rounded-up int and an enum, while the description, period and
 * short description stay available as raw strings.
 */
package com.bravivel.timewebsdk.beans.response.account.items;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelCommercialService;

public class CommercialServiceItem implements IModelCommercialService {

    private int id;
    private String description;
    private String service_name;
    private String service_period;
    private double cost;
    private String short_desc;

    @Override
    public int getCosts() {
        // Rounds up, so a cost of 99.01 reports as 100; whole values are unchanged.
        int res = (int) Math.ceil(cost);
        return res;
    }


    public String getDescription() {
        return description;
    }

    public String getServiceName() {
        return service_name;
    }

    public String getService_period() {
        return service_period;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public CommercialService getName() {
        // Maps the raw name through CommercialService.get on every call.
        return CommercialService.get(service_name);
    }

    public String getShort_desc() {
        return short_desc;
    }
}
