/*
 * Extends ManagerUI with a call that opens an authorization activity class, with flags for setting
 * up the first fragment and for clearing the task.
 */
package com.dorrovan.architecture_app.mvp.managers_ui.interfaces;

import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;

public interface ManagerUIContentActivity extends ManagerUI {
    void startAuthorizeActivity(boolean isNeedInitFirstFragmentOnNextActivity, boolean isNeedClearTaskOnNextActivity, Class<?> clAuth);
}
