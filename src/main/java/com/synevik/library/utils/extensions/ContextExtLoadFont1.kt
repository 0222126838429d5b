/*
 * Adapts a font request callback to a single function that receives the typeface on success and
 * null on failure. On failure the caller is notified first, and then the numeric reason is logged
 * through Sentry's logcat adapter.
 */
package com.synevik.library.utils.extensions

import android.graphics.Typeface

import androidx.core.provider.FontsContractCompat

import io.sentry.android.core.SentryLogcatAdapter

class ContextExtLoadFont1(private val onResult: (Typeface?) -> Unit) : FontsContractCompat.FontRequestCallback() {

    override fun onTypefaceRequestFailed(reason: Int) {
        onResult(null)

        val logMessage = "FontsContractCompat.requestFont failed with error code " + reason
        SentryLogcatAdapter.e("HCLog", logMessage)
    }

    override fun onTypefaceRetrieved(typeface: Typeface) {
        onResult(typeface)
    }
}
