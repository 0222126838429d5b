package com.dalrivan.speakly.libraries.androidUtils

import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

fun Any.describeSource() = "${this.javaClass.simpleName}@${hashCode()}"

/**
 * The Sentry breadcrumb is always recorded. Only the Timber line depends on Logger.isEnabled.
 */
fun Any.logBreadcrumb(message: String) {
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: $message")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $message")
    Sentry.addBreadcrumb(breadcrumb)
}

@JvmName("describeSourceOf")
fun describeSource(source: Any) = source.describeSource()

fun Any.logd(message: String) {
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: $message")
    }
}

/** A debug log line. */
fun printF(message: String) {
    if (Logger.isEnabled) {
        Timber.d(message)
    }
}

/** A debug log line built lazily. */
fun Any.logd(message: () -> String) = logd(message())

/** A Sentry breadcrumb built lazily. */
fun Any.sentry(message: () -> String) {
    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} ${message()}") })
}

/** A debug log line. */
fun debug(message: String) = printF(message)

/** A debug log line built lazily. */
fun DO(message: () -> String) = printF(message())
