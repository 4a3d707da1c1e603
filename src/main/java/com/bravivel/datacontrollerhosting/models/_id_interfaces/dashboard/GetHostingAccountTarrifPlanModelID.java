package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * get user hosting account tariff plan
 */
public interface GetHostingAccountTarrifPlanModelID {}
