/*
 * Holds a ticket id and a TicketAttachmentReqObj, along with the tag and user id passed to Action.
 * All four fields take part in the data class's equality.
 */
package com.bravivel.datacontroller_app.actions.support

import com.bravivel.timewebsdk.beans.request.support.TicketAttachmentReqObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class CreateTicketAttachmentAction(
    private val _TAG: String,
    private val _userID: String,
    val ticketId: Int,
    val attach: TicketAttachmentReqObj
) : Action(_TAG,_userID)
