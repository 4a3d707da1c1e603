/*
 * Holds only a SendMessageToTicketAction and passes it to Model, so it carries no data beyond the
 * action.
 */
package com.bravivel.datacontroller_app.models.support

import com.bravivel.datacontroller_app.actions.support.SendMessageToTicketAction
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class SendMessageToTicketModel(val _action: SendMessageToTicketAction) : Model(_action)
