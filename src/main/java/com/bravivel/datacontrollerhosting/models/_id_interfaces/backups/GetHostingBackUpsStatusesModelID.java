package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * get backups statuses.
 */
public interface GetHostingBackUpsStatusesModelID {}
