package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * restore database from backup
 */
public interface RestoreHostingDataBaseBackUpModelID {}
