/*
 * Holds a created ticket's id with its Action; the id is nullable, so readers must handle null.
 */
package com.bravivel.datacontroller_app.models.support

import com.dorrovan.architecture_datacontroller.interaction._core.Action
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class CreateTicketModel(val _action: Action, val ticketId: Int?) : Model(_action)
