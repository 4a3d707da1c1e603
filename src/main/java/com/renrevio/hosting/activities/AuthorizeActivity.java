/*
 * Authorization screen built on the shared authorization activity base. It supplies that base with
 * a UI manager from the activity fabric and a new view presenter. A back press first closes an
 * open start drawer. Otherwise it offers the press to notifyOnBackPressed, and only when that
 * returns false does it fall through to the double-press exit. That exit just finishes the
 * activity when it was launched as a child. New intents are wrapped in a notification and passed
 * to the UI manager.
 */
package com.renrevio.hosting.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.dorrovan.architecture_app.activities.BaseAuthorizationActivity;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.renrevio.hosting.R;
import com.renrevio.hosting.mvp.managers_fabric.ActivityManagerFabric;
import com.renrevio.hosting.mvp.presenters.ViewPresenter;
import com.renrevio.resources.data_packs.NewIntentDataPack;

public class AuthorizeActivity extends BaseAuthorizationActivity {
    @Override
    protected ManagerUI getManagerUIToInit() {
        return new ActivityManagerFabric().getAuthManagerUI(this);
    }

    @Override
    public BaseViewPresenter getViewPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    public void onBackPressed() {
        if (getDrawer() != null && getDrawer().isDrawerVisible(Gravity.START)) {
            getDrawer().closeDrawers();
        } else {
            if (!notifyOnBackPressed()) {
                doubleBackPressed();
            }
        }
    }

    @Override
    protected void doubleBackPressed() {
        Bundle bundle = getIntent().getExtras();
        // The activity finishes only when the extra is present and true. A missing bundle, a
        // missing key or a false value all keep the base double-press exit behavior.
        if (bundle != null && bundle.containsKey("is_child_activity") && bundle.getBoolean("is_child_activity")) {
            finish();
        } else {
            super.doubleBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        managerUI.onReceiveNotification(new ViewNotification(new NewIntentDataPack(intent)));
    }

    @Override
    public int getExitDoubleClickText() {
        return R.string.for_exit_click_again;
    }
}
