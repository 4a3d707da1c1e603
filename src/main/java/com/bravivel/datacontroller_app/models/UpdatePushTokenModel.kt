/*
 * Carries a push token as a Model whose Action is built here rather than passed in.
 */
package com.bravivel.datacontroller_app.models

import com.dorrovan.architecture_datacontroller.interaction._core.Action
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class UpdatePushTokenModel(val pushToken: String) : Model(Action(""))
