/*
 * The connection types a network status can take, including no connection.
 */
package com.dorrovan.architecture_datacontroller.interaction.utils.network;

public enum NetworkStatus {
    WIFI,
    MOBILE,
    NO_CONNECT
}
