/*
 * Adds an app lock to the lifecycle tracking. Entering the background records the time and
 * re-reads from SPManager whether protection is set. AppLifecycle checks needVerifyProtection and
 * hasLockTimeOut whenever an activity resumes. The companion state is shared across the process.
 * onCreate also sets the image picker folder and clears the external cache.
 */
package com.renrevio.resources.core

import android.content.Context

import com.dorrovan.architecture_app.application.core.BaseApp
import com.dorrovan.architecture_datacontroller.utils.SPManager

import java.io.File

import pl.aprilapps.easyphotopicker.EasyImage

abstract class TimeWebApp : AppLifecycle() {

    companion object {

        /**
         * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
         */
        private const val APP_LOCK_TIMEOUT = 5 * 60 * 1000L
        /**
         * This stays 0 until the first background, so hasLockTimeOut returns true before then.
         */
        private var backgroundEnterTime = 0L

        var needVerifyProtection = false

        private var tryShowPassFragment = true

        fun deleteCache(context: Context) {
            try {
                val dir = context.externalCacheDir
                deleteDir(dir)
            } catch (e: Exception) {
            }

        }

        fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (aChildren in children) {
                    val success = deleteDir(File(dir, aChildren))
                    if (!success) {
                        return false
                    }
                }
                return dir.delete()
            } else return dir != null && dir.isFile && dir.delete()
        }

        /**
         * Clears both flags, so the next resume does not ask for the check.
         */
        fun onAppResumeFromIntent(){
            tryShowPassFragment = false
            needVerifyProtection = false
        }

        /**
         * Example: going to the background at t and resuming at t + 240000 gives false, while
         * resuming at t + 300001 gives true.
         */
        fun hasLockTimeOut(): Boolean{
            return backgroundEnterTime + APP_LOCK_TIMEOUT < System.currentTimeMillis()
        }
    }

    override fun onCreate() {
        super.onCreate()
        needVerifyProtection = SPManager.getInstiance().get("P_P", "") != ""
        try {
            EasyImage.configuration(getContext())
                    .setImagesFolderName("Images")
                    .saveInAppExternalFilesDir()
        } catch (e: Exception) {
        }

        deleteCache(getContext())
    }

    override fun onAppBecomeForeground() {
    }

    override fun onAppBecomeBackground() {
        super.onAppBecomeBackground()
        needVerifyProtection = SPManager.getInstiance().get("P_P", "") != ""
        backgroundEnterTime = System.currentTimeMillis()
    }

}
