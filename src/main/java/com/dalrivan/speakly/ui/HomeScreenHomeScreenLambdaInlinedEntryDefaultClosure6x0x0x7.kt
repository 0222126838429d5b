/*
 * Content key function for the uncompleted exercise list screen entry, handing the key unchanged
 * to the navigation library's defaultContentKey.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.ExploreKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x7 :
    (ExploreKey.UncompletedExerciseListScreenKey) -> Any {
    override fun invoke(key: ExploreKey.UncompletedExerciseListScreenKey): Any {
        return defaultContentKey(key)
    }
}
