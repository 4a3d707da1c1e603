/*
 * Empty marker interface; ActivateHostingDelayServiceModel implements it and gains no methods from
 * it.
 */
package com.bravivel.datacontrollerhosting.models._id_interfaces.payment;

public interface ActivateHostingDelayServiceModelID {}
