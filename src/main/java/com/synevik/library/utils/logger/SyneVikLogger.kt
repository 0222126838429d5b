package com.synevik.library.utils.logger

import android.util.Log
import com.synevik.library.utils.isDebug

/**
 * [SyneVikLogger] - helper for logging crash errors and messages
 */
object SyneVikLogger {
    /**
     * JvmStatic lets Java callers use SyneVikLogger.logException without INSTANCE.
     */
    @JvmStatic
    fun logException(tag: String, exception: Exception) {
        // The empty message leaves the exception's own text and stack trace as the log content.
        Log.e(tag, "", exception)
    }

    @JvmStatic
    fun logDebug(tag: String, message: Any) {
        // Debug output is suppressed unless isDebug; errors and warnings are always logged.
        if (isDebug) {
            Log.d(tag, message.toString())
        }
    }

    @JvmStatic
    fun logError(tag: String, message: Any) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun logWarning(tag: String, message: Any) {
        Log.w(tag, message.toString())
    }
}
