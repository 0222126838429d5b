package com.dalrivan.speakly.listeningExercises.le_listing

import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem

internal class ListeningExerciseListFragmentUncompletedAdapterClosure2(
    private val receiver: Any
) : (ExerciseItem) -> Unit {
    /**
     * The receiver must be a ListeningExerciseListFragment; the tapped item is passed through
     * unchanged.
     */
    override fun invoke(item: ExerciseItem) {
        (receiver as ListeningExerciseListFragment).openListeningExercise(item)
    }
}
