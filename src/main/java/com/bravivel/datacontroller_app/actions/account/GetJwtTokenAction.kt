/*
 * Holds a tag and a user id, and passes both straight to the Action constructor.
 */
package com.bravivel.datacontroller_app.actions.account

import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class GetJwtTokenAction(val tag: String, val userId: String) : Action(tag, userId)
