package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Supplies content keys for ListeningExerciseKey.ListeningExerciseScreenKey entries by handing the
 * key unchanged to navigation3's defaultContentKey.
 */
object SpeaklyNavigationSpeaklyNavDisplayLambdaInlinedEntryDefaultClosure2x129 : (ListeningExerciseKey.ListeningExerciseScreenKey) -> Any {
    override fun invoke(key: ListeningExerciseKey.ListeningExerciseScreenKey): Any = defaultContentKey(key)
}
