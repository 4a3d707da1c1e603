package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * make new backup to server
 */
public interface MakeHostingBackUpModelID {}
