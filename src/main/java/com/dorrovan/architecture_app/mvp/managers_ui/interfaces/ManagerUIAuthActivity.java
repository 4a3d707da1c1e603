/*
 * Extends ManagerUI with a call that opens a content activity, passing a key, a value and an
 * after-registration flag.
 */
package com.dorrovan.architecture_app.mvp.managers_ui.interfaces;

import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;

public interface ManagerUIAuthActivity extends ManagerUI {
    void startContentActivity(String key, String value, Class<?> activityClass, boolean isStartsAfterRegistration);
}
