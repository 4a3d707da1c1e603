/*
 * Empty marker interface that CheckDomainStatusFreeModel implements to tag its type.
 */
package com.bravivel.datacontroller_app.models._id_interfaces.domains;

public interface CheckDomainStatusFreeModelID {}
