/*
 * Passes only the tag to Action, with no user id, and holds an OnUpdateCaptchaListener that the
 * data class's equality also compares.
 */
package com.bravivel.datacontroller_app.actions.authorize

import com.dorrovan.architecture_datacontroller.interaction._core.Action

data class RequestNewCaptchaAction(val _TAG: String,
                                   val onUpdateCaptchaListener: OnUpdateCaptchaListener
) : Action(_TAG)
