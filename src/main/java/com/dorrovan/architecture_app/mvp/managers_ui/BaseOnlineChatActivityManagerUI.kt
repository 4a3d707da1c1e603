/*
 * Base for online-chat UI managers that keeps the activity and builds the UI at construction.
 */
package com.dorrovan.architecture_app.mvp.managers_ui

import androidx.appcompat.app.AppCompatActivity
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIOnlineChatActivity
import java.lang.ref.WeakReference

abstract class BaseOnlineChatActivityManagerUI(activity: AppCompatActivity) : ManagerUIOnlineChatActivity {

    protected val activity: AppCompatActivity? = WeakReference(activity).get()

    protected abstract fun initUI()

    /**
     * initUI runs in the base constructor, before subclass properties are initialized, so
     * overrides must not read them.
     */
    init {
        initUI()
    }
}
