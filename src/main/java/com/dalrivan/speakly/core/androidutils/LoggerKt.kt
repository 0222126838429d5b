@file:JvmName("LoggerKt")
package com.dalrivan.speakly.core.androidutils

import timber.log.Timber

/**
 * Gives "SimpleName@hashCode", e.g. "Foo@12345", to tell instances apart in breadcrumbs.
 */
fun Any.describeObject() = "${this::class.java.simpleName}@${this.hashCode()}"

fun Any.logEvent(message: String) {
    val breadcrumb = "${this.describeObject()} -- $message"
    // Nothing is recorded until Logger.analytics is set.
    Logger.analytics?.report(message = breadcrumb)
}

/**
 * The exception is not recorded; only the message becomes a breadcrumb.
 */
fun Any.logError(message: String, exception: Throwable? = null) {
    val breadcrumb = "${this.describeObject()} -- $message"
    Logger.analytics?.report(message = breadcrumb)
}

/** A debug line; Logger's release tree drops it. */
fun Logger.debug(message: String) {
    Timber.d(message)
}

/** A debug line naming the object it is about; Logger's release tree drops it. */
fun log(source: Any, message: String) {
    Timber.d("${source.describeObject()} -- $message")
}

/** A debug line naming the object it is about; Logger's release tree drops it. */
fun Any.logDebug(message: String) {
    Timber.d("${this.describeObject()} -- $message")
}
