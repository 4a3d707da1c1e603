/*
 * Holds a ticket id, a MessageToTicketReqObj and an integer sendingId, along with the tag and user
 * id passed to Action.
 */
package com.bravivel.datacontroller_app.actions.support

import com.bravivel.timewebsdk.beans.request.support.MessageToTicketReqObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class SendMessageToTicketAction(
    private val _TAG: String,
    private val _userID: String,
    var ticketId: Int,
    val message: MessageToTicketReqObj,
    val sendingId: Int
) : Action(_TAG,_userID)
