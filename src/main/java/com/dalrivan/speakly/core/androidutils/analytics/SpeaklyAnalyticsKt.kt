/*
 * Reports errors, except IOException and CancellationException, which are dropped quietly. A null
 * throwable is still reported.
 */
package com.dalrivan.speakly.core.androidutils.analytics

import java.io.IOException
import java.util.concurrent.CancellationException

inline fun SpeaklyAnalytics.reportNonFatal(
    throwable: Throwable?,
    message: String?
) {
    if (throwable !is IOException && throwable !is CancellationException) {
        report(throwable, message)
    }
}
