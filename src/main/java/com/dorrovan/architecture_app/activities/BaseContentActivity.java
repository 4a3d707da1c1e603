/*
 * Content-screen base activity that routes fragment feedback to the inherited managerUI, cast to
 * ManagerUIContentActivity, and owns one GPayManager per activity instance that receives activity
 * results.
 */
package com.dorrovan.architecture_app.activities;

import android.content.Intent;

import com.norrero.gpayer.GPayManager;
import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.ContentActivityFragmentsFeedbacks;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIContentActivity;

public abstract class BaseContentActivity extends BaseActivity implements ContentActivityFragmentsFeedbacks {
    private GPayManager gPayManager = new GPayManager();


    public GPayManager getGPayManager() {
        return gPayManager;
    }


    @Override
    public void startAuthorizeActivity(boolean clear, Class<?> fragmentClass) {
        // clear comes from the caller, while the second argument is always false here.
        getManagerUI().startAuthorizeActivity(clear, false, fragmentClass);
    }

    @Override
    public ManagerUIContentActivity getManagerUI() {
        // The cast throws ClassCastException if managerUI holds another type.
        return ((ManagerUIContentActivity)managerUI);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling, and every request code is forwarded unfiltered together
        // with this activity.
        gPayManager.onActivityResult(this, requestCode, resultCode, data);
    }
}
