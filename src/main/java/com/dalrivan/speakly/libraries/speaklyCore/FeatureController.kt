/*
 * Base for controllers that run a feature inside an activity container and follow that activity's
 * lifecycle. Construction registers an activity lifecycle observer and ensures the controller
 * fragment exists. onReady loads the subclass's Koin module, and onDestroy unloads it. onDestroy
 * is reached either from finish, after fragments are popped and the observer is removed, or from
 * the activity's ON_DESTROY. Every step writes to Timber when logging is on and always adds a
 * Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.Module
import timber.log.Timber

abstract class FeatureController(
    val activity: AppCompatActivity,
    val containerId: Int
) : FeatureControllerI {

    /**
     * firstStart is true only until the first ON_START, so only the first onStart call gets
     * firstTime = true.
     */
    private val lifecycleObserver = ActivityLifecycleObserver()
    private var firstStart = true

    /**
     * Provided by subclasses; it is loaded in onReady and unloaded in onDestroy, so onReady must
     * come first.
     */
    abstract val diModule: Module

    init {
        val logText = "#LC init {}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }

        // Lifecycle replays events up to the activity's current state, so if the activity has
        // already started, onStart(true) runs during this init block.
        activity.lifecycle.addObserver(lifecycleObserver)
        ensureControllerFragment()
    }

    override fun finish() {
        val logText = "#LC finish()"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }

        // The observer is removed before onDestroy so that a later activity ON_DESTROY does not
        // call onDestroy again and unload diModule a second time.
        popAllFragments()
        removeControllerFragment()
        activity.lifecycle.removeObserver(lifecycleObserver)

        onDestroy()
    }

    override fun onReady() {
        val logText = "#LC onReady()"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }

        // Anything resolved from diModule depends on this call having run.
        loadDiModule(diModule)
    }

    /**
     * The base version only records the event.
     */
    override fun onComeBack() {
        val logText = "#LC onComeBack()"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }
    }

    /**
     * Overrides should call super, or diModule stays loaded.
     */
    open fun onDestroy() {
        val logText = "#LC onDestroy()"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }

        unloadDiModule(diModule)
    }

    /**
     * The base version only records the event and its firstTime flag.
     */
    open fun onStart(firstTime: Boolean) {
        val logText = "#LC onStart(firstTime=$firstTime)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@FeatureController.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }
    }

    /**
     * Declared inner so it can read and reset firstStart and call the controller's open hooks.
     */
    inner class ActivityLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onActivityStart() {
            onStart(firstStart)
            firstStart = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            onDestroy()
        }

    }
}
