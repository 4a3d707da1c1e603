package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * remove one backup from server
 */
public interface RemoveHostingBackUpModelID {}
