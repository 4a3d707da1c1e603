package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * get server service load capacity
 */
public interface GetHostingServerServiceLoadCapacityModelID {}
