/*
 * Wraps a CreateTicketReqObj together with a tag and a user id, which are passed to Action. The
 * tag and user id are private, but they still count in the generated equals and hashCode.
 */
package com.bravivel.datacontroller_app.actions.support

import com.bravivel.timewebsdk.beans.request.support.CreateTicketReqObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class CreateTicketAction(
    private val _TAG: String,
    private val _userID: String,
    val createTicketReqObj: CreateTicketReqObj
) : Action(_TAG,_userID)
