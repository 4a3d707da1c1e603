/*
 * An empty interface with no methods, so implementing it adds no behavior.
 */
package com.bravivel.datacontrollervds.models.id_interfaces;

public interface GetVdsDrivesModelID {
}
