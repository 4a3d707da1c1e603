/*
 * Holds a TicketTypes value, along with the tag and user id passed to the Action constructor.
 */
package com.bravivel.datacontroller_app.actions.support

import com.bravivel.timewebsdk.beans.enums.TicketTypes
import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class GetUserTicketsAction(
    private val _TAG: String,
    private val _userID: String,
    val ticketsType: TicketTypes
) : Action(_TAG,_userID)
