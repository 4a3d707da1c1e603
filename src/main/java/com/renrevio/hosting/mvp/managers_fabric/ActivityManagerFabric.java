/*
 * Creates the UI manager for each screen kind (auth, content and online chat), each bound to the
 * given activity, by overriding the factory hooks of ManagerActivityFabric. The auth and content
 * methods check the inherited orientation and tablet helpers before building their manager. The
 * chat method builds its manager with no check.
 */
package com.renrevio.hosting.mvp.managers_fabric;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.managerui_fabrics.ManagerActivityFabric;
import com.renrevio.hosting.mvp.managers.AuthActivityUIManager;
import com.renrevio.hosting.mvp.managers.ContentActivityUIManager;
import com.renrevio.hosting.mvp.managers.OnlineChatActivityUIManager;

public class ActivityManagerFabric extends ManagerActivityFabric {

    @Override
    public ManagerUI getAuthManagerUI(AppCompatActivity activity) {
        // Portrait on a non-tablet device takes the first branch, and every other combination
        // takes the else branch.
        if (isPortraitOrientation(activity) && !isTablet(activity)) {
            return new AuthActivityUIManager(activity);
        } else {
            return new AuthActivityUIManager(activity);
        }
    }

    @Override
    public ManagerUI getContentManagerUI(AppCompatActivity activity) {
        if (isPortraitOrientation(activity) && !isTablet(activity)) {
            return new ContentActivityUIManager(activity);
        } else {
            return new ContentActivityUIManager(activity);
        }
    }

    @Override
    public ManagerUI getOnlineChatManagerUI(AppCompatActivity activity) {
        // The chat screen has no layout check and always gets an OnlineChatActivityUIManager.
        return new OnlineChatActivityUIManager(activity);
    }
}
