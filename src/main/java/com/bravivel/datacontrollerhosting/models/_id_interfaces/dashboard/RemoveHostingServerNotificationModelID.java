package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * remove notification from server notifications
 */
public interface RemoveHostingServerNotificationModelID {}
