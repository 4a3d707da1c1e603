package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * get list of server backups.
 */
public interface GetHostingBackUpsModelID {}
