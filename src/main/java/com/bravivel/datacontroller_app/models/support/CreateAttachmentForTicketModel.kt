/*
 * Bundles a ticket attachment response object with an Action, which is also passed as the Model
 * base's action.
 */
package com.bravivel.datacontroller_app.models.support

import com.bravivel.timewebsdk.beans.response.support.TicketCreateAttachResObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class CreateAttachmentForTicketModel(val _action: Action, val data: TicketCreateAttachResObj) : Model(_action)
