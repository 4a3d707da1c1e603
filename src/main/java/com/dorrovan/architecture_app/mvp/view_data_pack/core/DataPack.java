/*
 * Marker type for data handed to a fragment when the host switches to it.
 */
package com.dorrovan.architecture_app.mvp.view_data_pack.core;

public interface DataPack {
}
