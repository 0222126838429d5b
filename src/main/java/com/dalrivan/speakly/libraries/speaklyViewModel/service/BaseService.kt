/*
 * Gives every subclass service lifecycle logging: each overridden callback writes a "#LC"-prefixed
 * line through the l helper, then defers to the framework behavior, except onBind, which returns
 * null.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

abstract class BaseService : Service() {

    /**
     * Sends the message to Timber only when Logger is enabled, but always records it as a Sentry
     * breadcrumb, so lifecycle traces reach crash reports even with logging off.
     */
    protected fun <T : BaseService> T.l(
        msg: String
    ) {
        // #LC => #LifeCycle
        val message = "#LC $msg"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $message") })
    }

    override fun attachBaseContext(base: Context) {
        l("attachBaseContext($base)")
        super.attachBaseContext(base)
    }

    override fun onBind(intent: Intent?): IBinder? {
        l("onBind($intent)")
        return null
    }

    override fun onDestroy() {
        l("onDestroy()")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        l("onStartCommand($intent, $flags, $startId)")
        return super.onStartCommand(intent, flags, startId)
    }
}
