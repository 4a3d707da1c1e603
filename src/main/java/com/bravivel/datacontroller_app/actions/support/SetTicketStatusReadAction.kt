/*
 * Holds a single ticket id, along with the tag and user id passed to Action.
 */
package com.bravivel.datacontroller_app.actions.support

import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class SetTicketStatusReadAction(
    private val _TAG: String,
    private val _userID: String,
    val _ticketId: Int
) : Action(_TAG,_userID)
