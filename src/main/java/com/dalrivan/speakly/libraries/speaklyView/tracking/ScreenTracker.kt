package com.dalrivan.speakly.libraries.speaklyView.tracking

import com.dalrivan.speakly.libraries.analytics.Analytics

/**
 * Written from its caller, the old listening finish screen (ListeningExerciseFinishActivity), which
 * no file held: logs a screen event to the old analytics, as "Screen:<event>".
 */
object ScreenTracker {
    @JvmStatic
    fun track(event: ScreenEvent) {
        Analytics.logEvent2("Screen:${event.name}")
    }
}
