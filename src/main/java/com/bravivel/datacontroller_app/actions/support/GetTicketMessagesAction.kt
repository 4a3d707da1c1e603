/*
 * Holds one ticket id, along with the tag and user id passed to Action. These three fields decide
 * the data class's equality.
 */
package com.bravivel.datacontroller_app.actions.support

import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class GetTicketMessagesAction(
    private val _TAG: String,
    private val _userID: String,
    val ticketId: Int
) : Action(_TAG,_userID)
