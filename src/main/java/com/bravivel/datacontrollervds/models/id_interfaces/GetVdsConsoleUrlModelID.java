/*
 * Declares an empty interface; implementing classes gain no methods or fields.
 */
package com.bravivel.datacontrollervds.models.id_interfaces;

public interface GetVdsConsoleUrlModelID {

}
