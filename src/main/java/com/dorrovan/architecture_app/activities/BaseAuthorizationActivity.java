/*
 * Auth-screen base activity that answers fragment feedback by delegating to the inherited
 * managerUI, cast to ManagerUIAuthActivity.
 */
package com.dorrovan.architecture_app.activities;

import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.AuthActivityFragmentsFeedbacks;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIAuthActivity;

public abstract class BaseAuthorizationActivity extends BaseActivity implements AuthActivityFragmentsFeedbacks {

    @Override
    public void startContentActivity(String coupon, String afUrl, Class<?> fragmentClass) {
        // The fourth argument is always false from this path.
        getManagerUI().startContentActivity(coupon, afUrl, fragmentClass, false);
    }

    @Override
    public ManagerUIAuthActivity getManagerUI() {
        // The cast throws ClassCastException if managerUI holds another type.
        return ((ManagerUIAuthActivity)managerUI);
    }
}
