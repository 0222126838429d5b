/*
 * Wraps Firebase Cloud Messaging token calls as suspend functions. getToken reports a missing
 * Firebase setup or any failure as an empty string rather than throwing, and relies on fetchToken
 * to turn the token task's listeners into one resumed value. removePushService suspends until the
 * token deletion task finishes and rethrows its failure. The isActive checks before each resume
 * stop a continuation from being resumed twice when both the complete and failure listeners fire
 * for one task.
 */
package com.synevik.library.utils.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FirebaseServiceHelper {

    suspend fun getToken(context: Context): String = kotlin.run {
        // With no initialized FirebaseApp, FirebaseMessaging cannot be used, so the call returns
        // early.
        if (FirebaseApp.getApps(context).isEmpty()) {
            SentryLogcatAdapter.e("HCLog", "Firebase notifications are disabled")
            return ""
        }
        try {
            // A null token from an unsuccessful task also becomes an empty string.
            fetchToken() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private suspend fun fetchToken() = kotlin.run {
        suspendCancellableCoroutine<String?> { continuation ->
            try {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener {
                    try {
                        // The result is read before the success check, so a failed task throws here
                        val result = it.result
                        val token = if (it.isSuccessful) result else null
                        if (continuation.isActive) continuation.resume(token)
                    } catch (exception: Exception) {
                        if (continuation.isActive) continuation.resumeWithException(exception)
                    }
                }.addOnFailureListener {
                    if (continuation.isActive) continuation.resumeWithException(it)
                }
            } catch (exception: Exception) {
                if (continuation.isActive) continuation.resumeWithException(exception)
            }
        }
    }

    suspend fun removePushService() = kotlin.run {
        // Skip when Firebase is not on the classpath
        try {
            val ignore = FirebaseApp.DEFAULT_APP_NAME
        } catch (e: ClassNotFoundException) {
            return@run
        }
        suspendCancellableCoroutine { continuation ->
            try {
                val task = FirebaseMessaging.getInstance().deleteToken().apply {
                    addOnCompleteListener {
                        // A failed deletion is left to the failure listener, so only a success
                        // resumes here.
                        if (continuation.isActive && it.exception == null) continuation.resume(Unit)
                    }
                    addOnFailureListener { if (continuation.isActive) continuation.resumeWithException(it) }
                }
                // Resumes only from the listeners above, once deleteToken has completed.
            } catch (e: IOException) {
                e.printStackTrace()
                if (continuation.isActive) continuation.resumeWithException(e)
            }
        }
    }
}
