/*
 * A callback with one method, which receives a new captcha hash as a string.
 */
package com.bravivel.datacontroller_app.actions.authorize

interface OnUpdateCaptchaListener{
    fun onUpdateCaptcha(newCaptchaHash:String)
}
