package com.dalrivan.speakly.libraries.speaklyView.tracking

import com.dalrivan.speakly.libraries.analytics.Analytics

/**
 * For the old listening finish screen (ListeningExerciseFinishActivity): logs a screen event to the
 * old analytics, as "Screen:<event>".
 */
object ScreenTracker {
    @JvmStatic
    fun track(event: ScreenEvent) {
        Analytics.logEvent2("Screen:${event.name}")
    }
}
