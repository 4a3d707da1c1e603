package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * get server notifications
 */
public interface GetHostingServerNotificationModelID {}
