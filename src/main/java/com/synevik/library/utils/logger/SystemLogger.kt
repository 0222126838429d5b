/*
 * Implements the logger backend. Error and warning calls, including errors with a throwable, go
 * through Sentry's logcat adapter instead of plain Log. Debug and info calls go straight to
 * Android's Log, and logException prints the stack trace to standard error.
 */
package com.synevik.library.utils.logger

import android.util.Log

import io.sentry.android.core.SentryLogcatAdapter

class SystemLogger : HcLoggerApi {
    override fun error(tag: String, message: String) {
        SentryLogcatAdapter.e(tag, message)
    }

    override fun warn(tag: String, message: String) {
        SentryLogcatAdapter.w(tag, message)
    }

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun debugWithException(tag: String, message: String, exception: Exception) {
        Log.d(tag, message, exception)
    }

    override fun info(message: String) {
        // Info always uses the fixed tag, because the interface gives it no tag parameter.
        Log.i("HCLog", message)
    }

    override fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        SentryLogcatAdapter.e(tag, message, throwable)
    }

    override fun logException(exception: Exception) {
        exception.printStackTrace()
    }
}
