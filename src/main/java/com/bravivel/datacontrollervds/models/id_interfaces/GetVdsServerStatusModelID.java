/*
 * An empty interface with no members for classes to implement.
 */
package com.bravivel.datacontrollervds.models.id_interfaces;

public interface GetVdsServerStatusModelID {
}
