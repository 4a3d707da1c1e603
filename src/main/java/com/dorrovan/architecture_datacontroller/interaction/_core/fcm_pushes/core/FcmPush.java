/*
 * Marker interface with no methods, used as a type for push messages.
 */
package com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.core;

public interface FcmPush {

}
