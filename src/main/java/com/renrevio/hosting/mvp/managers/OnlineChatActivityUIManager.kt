/*
 * Drives the online chat screen's UI by inflating its layout and, whenever a fragment change is
 * requested, showing only the protection-check fragment. It shows that fragment when the app-wide
 * TimeWebApp.needVerifyProtection flag is set, or when that fragment's id was the one asked for.
 * The toolbar, drawer, toolbar container and current-fragment queries all return null, and
 * notifications are ignored.
 */
package com.renrevio.hosting.mvp.managers

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier
import com.dorrovan.architecture_app.mvp.managers_ui.BaseOnlineChatActivityManagerUI
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification
import com.renrevio.hosting.R
import com.renrevio.resources.constants.FragmentIdentifier
import com.renrevio.resources.core.TimeWebApp
import com.renrevio.resources.fragments.pincode.CheckProtectionFragment

class OnlineChatActivityUIManager(activity: AppCompatActivity) :
    BaseOnlineChatActivityManagerUI(activity) {

    override fun initUI() {
        activity?.setContentView(R.layout.activity_online_chat)
    }

    override fun initToolbar() {}

    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun getDrawer(): DrawerLayout? {
        return null
    }

    override fun getToolbarContainer(): ViewGroup? {
        return null
    }

    override fun onReceiveNotification(notification: ViewNotification?) {

    }

    override fun changeFragmentTo(fragmentsID: BaseFragmentIdentifier?, pack: DataPack?) {

        // The cast runs before the flag is checked, so a null identifier or one that is not a
        // FragmentIdentifier throws even when the flag alone would decide the outcome.
        val id: FragmentIdentifier =
            fragmentsID as FragmentIdentifier
        // The protection flag takes priority over the requested id; any other id is dropped
        // without a transaction, and pack is never read.
        if (TimeWebApp.needVerifyProtection) showCheckProtectionFragment() else {
            if (id.fragmentID === FragmentIdentifier.FragmentsID.CHECK_PROTECTION_FRAGMENT) showCheckProtectionFragment()
        }
    }

    override fun getCurrentAddedFragments(): List<Fragment>? {
        return null
    }

    private fun showCheckProtectionFragment() {
        val checkProtectionFragment: Fragment = CheckProtectionFragment()

        // The fragment is added over the container instead of replacing it, and its class simple
        // name serves as both back-stack name and tag, so Back pops it off;
        // commitAllowingStateLoss lets this run after the activity saved its state, but the
        // transaction is then not restored.
        activity!!.supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_animation_enter, R.anim.fragment_animation_exit, R.anim.fragment_animation_pop_enter, R.anim.fragment_animation_pop_exit)
            .addToBackStack(checkProtectionFragment.javaClass.simpleName)
            .add(R.id.fragment_container_view, CheckProtectionFragment(), checkProtectionFragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
