/*
 * Filters log calls by the level in the loaded SDK options, writes the calls that pass through a
 * system logger, and republishes each one as an HcLogMessage on a shared flow. Every call reloads
 * the options, so a level change takes effect on the next message. Emission runs in a coroutine on
 * the given scope, so subscribers see messages asynchronously and only those emitted after they
 * subscribe.
 */
package com.synevik.library.utils.logger

import android.util.Log

import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class HcLogger(
    private val optionsProvider: HcSdkOptionsProvider,
    private val scope: CoroutineScope
) {

    private val api: HcLoggerApi = SystemLogger()

    /**
     * There is no replay, so late collectors miss earlier messages. The seven extra slots let emit
     * return without waiting on slow collectors; once the slots fill, emitting coroutines suspend.
     */
    private val messageBus = MutableSharedFlow<HcLogMessage>(extraBufferCapacity = 7)
    val messages: SharedFlow<HcLogMessage> = messageBus.asSharedFlow()

    /**
     * Example: a logLevel of 5 (WARN) lets warn and error through but blocks debug, while a
     * logLevel of 0 falls back to ERROR and passes only error calls.
     */
    private fun isLoggable(type: Int): Boolean {
        val logLevel = optionsProvider.loadOptions().logLevel
        // Levels outside VERBOSE..ASSERT fall back to ERROR
        val minLevel = if (logLevel < Log.VERBOSE || logLevel > Log.ASSERT) Log.ERROR else logLevel
        return minLevel <= type
    }

    fun error(tag: String, message: String) {
        if (isLoggable(Log.ERROR)) {
            api.error(tag, message)
            emitMessage(HcLogMessageType.Error, tag, message, null)
        }
    }

    fun warn(tag: String, message: String) {
        if (isLoggable(Log.WARN)) {
            api.warn(tag, message)
            emitMessage(HcLogMessageType.Warn, tag, message, null)
        }
    }


    fun debug(tag: String, message: String) {
        if (isLoggable(Log.DEBUG)) {
            api.debug(tag, message)
            emitMessage(HcLogMessageType.Debug, tag, message, null)
        }
    }

    fun debugWithException(tag: String, message: String, exception: Exception) {
        if (isLoggable(Log.DEBUG)) {
            api.debugWithException(tag, message, exception)
            emitMessage(HcLogMessageType.Debug, tag, message, exception)
        }
    }

    /**
     * Unlike the other methods, this one takes no tag and always uses the fixed LOG_TAG.
     */
    fun errorWithThrowable(message: String, throwable: Throwable) {
        if (isLoggable(Log.ERROR)) {
            api.errorWithThrowable(LOG_TAG, message, throwable)
            emitMessage(HcLogMessageType.Error, LOG_TAG, message, throwable)
        }
    }

    private fun emitMessage(
        type: HcLogMessageType,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        scope.launch {
            messageBus.emit(HcLogMessage(type, tag, message, throwable))
        }
    }

    companion object {
        private const val LOG_TAG = "HCLog"
    }
}
