/*
 * Metadata provider for uncompleted exercise list entries that ignores its key and always returns
 * the captured arguments map.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.ExploreKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x8(
    val arguments: Map<String, Any>,
) : (ExploreKey.UncompletedExerciseListScreenKey) -> Map<String, Any> {
    override fun invoke(key: ExploreKey.UncompletedExerciseListScreenKey): Map<String, Any> {
        return arguments
    }
}
