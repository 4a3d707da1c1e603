/*
 * Bundles a ticket comments response object with an Action that is also handed to the Model base
 * constructor.
 */
package com.bravivel.datacontroller_app.models.support

import com.bravivel.timewebsdk.beans.response.support.TicketCommentsResObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class GetTicketMessagesModel(val _action: Action, val messagesList: TicketCommentsResObj) : Model(_action)
