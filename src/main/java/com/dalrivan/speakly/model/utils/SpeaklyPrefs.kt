/*
 * Marks first launch as done by storing true only if the key is absent, then resets rate-this-app
 * state.
 */
package com.dalrivan.speakly.model.utils

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.RateThisApp
import com.dalrivan.speakly.libraries.speaklyView.R

object SpeaklyPrefs {

    fun completeFirstLaunch() {
        Prefs.putIfAbsentById(R.string.e4, true)
        RateThisApp.reset()
    }
}
