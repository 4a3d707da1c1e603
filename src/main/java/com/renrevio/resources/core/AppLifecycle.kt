/*
 * Counts started minus stopped activities to tell when the app becomes visible or hidden, and
 * turns those edges into foreground and background callbacks for subclasses. onCreate must run
 * first, because it registers this instance for activity callbacks and adds a process lifecycle
 * observer. On each resume, an activity that implements IProtectionCheckableActivity is asked to
 * show its protection check if TimeWebApp has the flag set and the lock timeout has passed.
 */
package com.renrevio.resources.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.dorrovan.architecture_app.application.core.BaseApp

abstract class AppLifecycle : BaseApp(), Application.ActivityLifecycleCallbacks {

    /**
     * A count of 1 after a start means the first visible activity, and 0 after a stop means none
     * is visible.
     */
    private var activityReferences = 0
    private var isActivityChangingConfigurations = false
    private var lastResumedActivity = ""

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onBackground() {
                onAppBecomeBackground()
            }
        })
    }

    abstract fun onAppBecomeForeground()

    /**
     * Clears lastResumedActivity, so overrides must call super to keep that.
     */
    protected open fun onAppBecomeBackground() {
        lastResumedActivity = ""
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        ++activityReferences

        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            onAppBecomeForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is IProtectionCheckableActivity &&
                TimeWebApp.needVerifyProtection &&
                TimeWebApp.hasLockTimeOut()) {
            activity.openCheckProtectionFragment()
        }
        if (lastResumedActivity != activity.toString()) {
            lastResumedActivity = activity.toString()
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // A rotating activity stops with this set, so the count falling to 0 and its replacement's
        // start raising it back to 1 fire neither callback.
        isActivityChangingConfigurations = activity.isChangingConfigurations

        --activityReferences

        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            onAppBecomeBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
