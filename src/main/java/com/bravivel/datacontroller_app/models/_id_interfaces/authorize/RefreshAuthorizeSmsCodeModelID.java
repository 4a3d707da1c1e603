/*
 * Empty marker interface that RefreshAuthorizeSmsCodeModel implements to tag its type.
 */
package com.bravivel.datacontroller_app.models._id_interfaces.authorize;

public interface RefreshAuthorizeSmsCodeModelID {}
