package com.dalrivan.speakly.shared

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import io.sentry.android.core.SentryLogcatAdapter

object ThirdPartyCrashGuard {

    /**
     * Returns `true` when the throwable chain has at least one stack frame and **none**
     * of its frames belong to the Speakly application code (`com.dalrivan.speakly`).
     */
    fun isThirdPartyCrash(throwable: Throwable): Boolean {
        // Sequences are lazy, so each any() call walks the whole cause chain again; a cyclic cause
        // chain would never end.
        val frames = generateSequence(throwable) { it.cause }.flatMap { it.stackTrace.asSequence() }
        val hasDalrivanCode = frames.any { it.className.contains("com.dalrivan.speakly") }
        // An empty trace counts as not third-party, since ownership cannot be judged.
        return !hasDalrivanCode && frames.any()
    }

    /**
     * Must be assigned before reportSuppressedCrash runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: SpeaklyAnalytics

    /**
     * Logs a Sentry warning and an analytics event for a suppressed third-party crash,
     * so the crash remains visible in diagnostics.
     */
    fun reportSuppressedCrash(message: String, throwable: Throwable) {
        SentryLogcatAdapter.w(TAG, "Suppressed third-party crash $message", throwable)
        analytics.report(message = "Suppressed third-party crash $message: ${throwable.message}")
    }

    private const val TAG = "ThirdPartyCrashGuard"
}
