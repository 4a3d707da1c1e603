/*
 * Pairs a JWT token string with a GetJwtTokenAction, which is also handed to the Model base.
 */
package com.bravivel.datacontroller_app.models.account

import com.bravivel.datacontroller_app.actions.account.GetJwtTokenAction
import com.dorrovan.architecture_datacontroller.interaction._core.Model

data class GetJwtTokenModel(val action: GetJwtTokenAction, val jwtToken: String): Model(action)
