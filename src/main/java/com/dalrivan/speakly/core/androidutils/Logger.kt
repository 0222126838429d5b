package com.dalrivan.speakly.core.androidutils

import android.util.Log
import timber.log.Timber
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics

object Logger {

    var analytics : SpeaklyAnalytics? = null

    fun plant() {
        Timber.plant(ReleaseTree())
    }


    /**
     * Debug and info logs are dropped in this tree.
     */
    private class ReleaseTree : Timber.Tree() {

        // Only warnings and errors are printed; a missing tag falls back to "Speakly".
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.ERROR || priority == Log.WARN) {
                // A missing tag falls back to "Speakly".
                Log.println(priority, tag ?: "Speakly", message)
                t?.printStackTrace()
            }
        }
    }
}
