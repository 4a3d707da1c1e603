/*
 * Shows a loading view until the active account is known, asks for that account's profile, then
 * passes the profile details to the Jivo SDK and swaps the chat fragment into the layout. Control
 * runs from onGetActiveAccount, which stores the login and dispatches the profile request, to
 * onUpdateData, which reacts only to a GetProfileInfoModel. prepareChat runs before openChat so
 * the client details are set before the chat screen is created. Any error shows a generic message
 * on the hosting activity's root view.
 */
package com.renrevio.resources.fragments.online_chat

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravivel.datacontroller_app.actions.profile.GetProfileInfoAction
import com.bravivel.datacontroller_app.models.profile.GetProfileInfoModel
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo
import com.dorrovan.architecture_app.activities.core.BaseActivity
import com.dorrovan.architecture_app.utils.UserSpecialInformer
import com.dorrovan.architecture_datacontroller.interaction._core.Error
import com.dorrovan.architecture_datacontroller.interaction._core.Model
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.support.builders.ClientInfo
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.renrevio.resources.R
import com.renrevio.resources.fragments._common.BaseTimeWebFragment
import com.renrevio.resources.views.LoadingView

class OnlineChatFragment : BaseTimeWebFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_online_chat

    private lateinit var container: ConstraintLayout
    private lateinit var loadingView: LoadingView

    /**
     * Set only in onGetActiveAccount, and prepareChat reads it, so it must be assigned before the
     * profile model arrives.
     */
    private lateinit var login: String

    override fun initUI(v: View): View {
        container = v.findViewById(R.id.container)
        loadingView = v.findViewById(R.id.view_loading)

        loadingView.show(true)

        return v
    }

    override fun onGetActiveAccount(userID: String?) {
        super.onGetActiveAccount(userID)
        // A null userID sends no request, so the loading view stays visible.
        userID?.let {
            login = it
            val action = GetProfileInfoAction(customTAG, login)
            actionInterface.userMadeAction(action)
        }
    }

    override fun onUpdateData(model: Model?) {
        super.onUpdateData(model)
        // Other model types are ignored, so the loading view hides only when the profile arrives.
        if (model is GetProfileInfoModel) {
            loadingView.hide()

            val profileInfo = model.info
            prepareChat(profileInfo)
            openChat()
        }
    }

    override fun onError(error: Error?) {
        (activity as? BaseActivity)?.apply {
            UserSpecialInformer.showErrorForUser(
                rootView,
                R.string.error
            )
        }
    }

    private fun prepareChat(profileInfo: IProfileInfo) {
        with(ClientInfo.Builder()) {
            // The login goes into the name field, and the full name goes into the description.
            setName(login)
            setEmail(profileInfo.contactEmail)
            setPhone(profileInfo.phone)
            setDescription(profileInfo.fullName)

            Jivo.setClientInfo(this.build())
        }
    }

    private fun openChat() {
        // This uses the activity's fragment manager, so R.id.container is looked up in the
        // activity's view hierarchy.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, JivoChatFragment())
            .commit()
    }

    /**
     * Returning false leaves the back press unhandled by this fragment.
     */
    override fun onBackPressed() = false
}
