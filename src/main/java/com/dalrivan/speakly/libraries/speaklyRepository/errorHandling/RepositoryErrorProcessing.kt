/*
 * Rewrites failed Resource values so that remote-layer exceptions reach subscribers as their
 * domain or model counterparts. processErrors maps each emission once. Non-failure values pass
 * through untouched, while failures are switched on the type of their throwable. logEvent records
 * every branch except the offline one, both in the debug log and as a Sentry breadcrumb. Only the
 * throwable and, for response errors, the parsed error details change.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.errorHandling

import com.google.gson.internal.LinkedTreeMap
import com.dalrivan.speakly.core.androidutils.ErrorData
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.DeviceOfflineException
import com.dalrivan.speakly.libraries.speaklyRemote.ResponseErrorException
import com.dalrivan.speakly.libraries.speaklyRemote.ServerErrorException
import io.reactivex.Observable
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

// Replaces remote-layer exceptions inside failures with their domain counterparts.
fun <T> Observable<Resource<T>>.processErrors(): Observable<Resource<T>> =
    this.map { r ->
        if (r is Resource.Failure) {
            // Every failure's stack trace is printed before any mapping, including failures that
            // later pass through the else branch unchanged.
            r.throwable.printStackTrace()
        }
        if (r is Resource.Failure) {
            // The original r.payload is kept in every rebuilt failure, so subscribers keep any data
            // loaded before the error.
            when (val throwable = r.throwable) {
                is DeviceOfflineException -> Resource.Failure<T>(
                    com.dalrivan.speakly.libraries.speaklyDomain.exceptions.DeviceOfflineException(),
                    r.payload
                )
                is ResponseErrorException -> {
                    logEvent(
                        "caught response error exception"
                    )
                    val errorResponse: LinkedTreeMap<String, Any>? = throwable.errorResponse
                    // ErrorData is built only when an error response map is present. Each missing
                    // field becomes an empty string, and so does a non-String status or code; for
                    // example, status "400" with message "Bad" and no code gives ErrorData("400",
                    // "Bad", "").
                    val data: ErrorData? = errorResponse?.let {
                        ErrorData(
                            it["status"] as? String ?: "",
                            it["message"] as String? ?: "",
                            it["code"] as? String ?: ""
                        )
                    }

                    // The model exception gets the raw map, cast to allow null values. ErrorData
                    // is passed beside it as the third Failure argument, so callers can read
                    // status, message and code without parsing the map.
                    Resource.Failure<T>(
                        com.dalrivan.speakly.core.speaklymodel.ResponseErrorException(
                            throwable.message,
                            @Suppress("UNCHECKED_CAST")
                            (throwable.errorResponse as LinkedTreeMap<String, Any?>?)
                        ),
                        r.payload,
                        data
                    )
                }
                is ServerErrorException -> {
                    logEvent(
                        "caught server error exception"
                    )
                    Resource.Failure<T>(
                        com.dalrivan.speakly.libraries.speaklyDomain.exceptions.ServerErrorException(
                            throwable.message,
                            throwable.errorResponse
                        ),
                        r.payload
                    )
                }
                else -> {
                    // Any other throwable keeps the same Resource object, so callers see the
                    // exception exactly as it was raised.
                    logEvent(
                        "caught else exception"
                    )
                    r
                }
            }
        } else {
            // This is logged for every non-failure emission, so a busy stream adds one breadcrumb
            // per value.
            logEvent(
                "resource is not failure"
            )
            r
        }
    }

// Writes the message to the debug log and adds it as a Sentry breadcrumb.
private fun Observable<*>.logEvent(message: String) {
    // describeSource receives the Observable that processErrors was called on, because the map
    // lambda has no receiver of its own, so log lines name that stream.
    if (Logger.isEnabled)
        Timber.d(describeSource(this) + ": " + message)
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(this) + " -- " + message)
    Sentry.addBreadcrumb(breadcrumb)
}
