/*
 * Empty marker interface with no members, so implementing it adds no methods.
 */
package com.bravivel.datacontrollerhosting.models._id_interfaces.tariff;

public interface ChangeTariffPlanModelID {
}
