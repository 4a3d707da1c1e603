/*
 * Narrows the inherited UI manager to the online-chat manager type for subclasses.
 */
package com.dorrovan.architecture_app.activities

import com.dorrovan.architecture_app.activities.core.BaseActivity
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIOnlineChatActivity

abstract class BaseOnlineChatActivity : BaseActivity() {

    /**
     * This cast throws ClassCastException when the inherited manager is another type.
     */
    override fun getManagerUI(): ManagerUIOnlineChatActivity =
        super.getManagerUI() as ManagerUIOnlineChatActivity
}
