/*
 * Contract of an activity's UI manager: BaseActivity hands it screen changes, fragment
 * notifications and the toolbar and drawer getters that come from ActivityContentInterface.
 */
package com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core;

import androidx.fragment.app.Fragment;

import com.dorrovan.architecture_app.activities.interfaces.ActivityContentInterface;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;

import java.util.List;

/**
 * Builds an activity's screen and changes its fragments.
 */
public interface ManagerUI extends ActivityContentInterface {
    void initToolbar();

    void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack);

    void onReceiveNotification(ViewNotification notification);

    /**
     * BaseContentActivityManagerUI answers with the fragment manager's list of added fragments.
     */
    List<Fragment> getCurrentAddedFragments();
}
