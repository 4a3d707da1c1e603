/*
 * Empty marker interface that declares no methods, so implementing it only tags a type.
 */
package com.bravivel.datacontroller_app.models._id_interfaces.payment;

public interface CreateOrganizationPayerModelID {}
