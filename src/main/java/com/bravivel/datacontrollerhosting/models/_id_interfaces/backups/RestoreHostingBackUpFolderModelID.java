package com.bravivel.datacontrollerhosting.models._id_interfaces.backups;

/**
 * restore one backup folder to server
 */
public interface RestoreHostingBackUpFolderModelID {}
