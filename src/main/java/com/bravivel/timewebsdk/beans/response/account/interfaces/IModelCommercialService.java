/*
 * Read-only view of a paid service: numeric id, enum name and whole-number cost.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.CommercialService;

public interface IModelCommercialService {
    int getId();
    CommercialService getName();
    int getCosts();
}
