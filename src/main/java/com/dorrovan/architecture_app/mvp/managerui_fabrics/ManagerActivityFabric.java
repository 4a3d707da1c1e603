/*
 * Picks, per kind of activity, the UI manager to build, with helpers that read the current
 * configuration so a subclass can choose by orientation and screen size.
 */
package com.dorrovan.architecture_app.mvp.managerui_fabrics;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;

/**
 * Chooses the UI manager of each activity.
 */
public abstract class ManagerActivityFabric {
    public abstract ManagerUI getAuthManagerUI(AppCompatActivity activity);

    public abstract ManagerUI getContentManagerUI(AppCompatActivity activity);

    public abstract ManagerUI getOnlineChatManagerUI(AppCompatActivity activity);

    protected boolean isPortraitOrientation(AppCompatActivity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    protected boolean isTablet(AppCompatActivity activity) {
        // Masks out the size bits of screenLayout and compares them with LARGE: SIZE_LARGE and
        // SIZE_XLARGE pass, SIZE_NORMAL and SIZE_SMALL do not.
        return (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
