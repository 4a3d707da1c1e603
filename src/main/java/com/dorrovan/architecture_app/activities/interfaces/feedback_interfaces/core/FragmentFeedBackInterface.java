/*
 * Lets a fragment ask its host three things: switch to another fragment identified by a
 * BaseFragmentIdentifier with a DataPack, forward a ViewNotification to a manager, and run
 * initBackPressed.
 */
package com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core;

import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;

public interface FragmentFeedBackInterface {
    void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack);
    void sendNotificationToManager(ViewNotification notification);
    void initBackPressed();

}
