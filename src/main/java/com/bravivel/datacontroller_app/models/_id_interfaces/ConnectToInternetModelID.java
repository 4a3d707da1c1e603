/*
 * Empty marker interface that ConnectToInternetModel implements to tag its type.
 */
package com.bravivel.datacontroller_app.models._id_interfaces;

public interface ConnectToInternetModelID {}
