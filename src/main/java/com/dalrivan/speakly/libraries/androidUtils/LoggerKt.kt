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

/** Written from its callers (the Koin modules' start lines): a debug log line. */
fun printF(message: String) {
    if (Logger.isEnabled) {
        Timber.d(message)
    }
}

/** Written from its callers (Koin modules): a debug log line built lazily. */
fun Any.logd(message: () -> String) = logd(message())

/** Written from its callers (Koin modules): a Sentry breadcrumb built lazily. */
fun Any.sentry(message: () -> String) {
    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} ${message()}") })
}

/** Written from its callers (the study popups' local source): a debug log line. */
fun debug(message: String) = printF(message)

/** Written from its callers (the live situation's Koin module): a debug log line built lazily. */
fun DO(message: () -> String) = printF(message())
