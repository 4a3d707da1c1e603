/*
 * Exposes an activity's drawer layout, its toolbar and the view group holding that toolbar.
 */
package com.dorrovan.architecture_app.activities.interfaces;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public interface ActivityContentInterface {
    DrawerLayout getDrawer();
    Toolbar getToolbar();
    ViewGroup getToolbarContainer();
}
