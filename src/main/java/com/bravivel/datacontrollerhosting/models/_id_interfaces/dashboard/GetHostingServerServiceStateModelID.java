package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * get hosting account services state.
 */
public interface GetHostingServerServiceStateModelID {}
