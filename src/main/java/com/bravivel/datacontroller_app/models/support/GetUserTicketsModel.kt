/*
 * Bundles a tickets list response and a non-null token string with an Action, which the Model base
 * also receives.
 */
package com.bravivel.datacontroller_app.models.support

import com.bravivel.timewebsdk.beans.response.support.TicketsResObj
import com.dorrovan.architecture_datacontroller.interaction._core.Action
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class GetUserTicketsModel(val _action: Action, val ticketsList: TicketsResObj, val token: String) : Model(_action)
