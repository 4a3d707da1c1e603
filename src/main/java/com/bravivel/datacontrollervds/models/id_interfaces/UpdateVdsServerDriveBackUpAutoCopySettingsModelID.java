/*
 * Declares an empty interface; it defines no methods for implementers.
 */
package com.bravivel.datacontrollervds.models.id_interfaces;

public interface UpdateVdsServerDriveBackUpAutoCopySettingsModelID {
}
