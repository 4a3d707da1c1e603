/*
 * Adds no members to ManagerUI; it only types online-chat UI managers.
 */
package com.dorrovan.architecture_app.mvp.managers_ui.interfaces

import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI

interface ManagerUIOnlineChatActivity : ManagerUI {
}
