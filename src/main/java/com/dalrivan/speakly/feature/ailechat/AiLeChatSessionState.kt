/*
 * Holds one listening exercise in a static slot shared process-wide, or null when none is set.
 */
package com.dalrivan.speakly.feature.ailechat

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import kotlin.jvm.Volatile

class AiLeChatSessionState {
    companion object {
        /**
         * Volatile makes a write from one thread visible to reads on other threads.
         */
        @JvmField
        @Volatile
        var listeningExercise: ListeningExerciseFull? = null
    }
}
