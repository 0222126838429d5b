/*
 * Item callback that forwards the given ExerciseItem to the fragment's openListeningExercise, so
 * opening an exercise stays inside the fragment.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem

internal class ListeningExerciseListFragmentUncompletedAdapterClosure2(
    private val fragment: ListeningExerciseListFragment
) : (ExerciseItem) -> Unit {
    /**
     * The tapped item is passed through unchanged.
     */
    override fun invoke(item: ExerciseItem) {
        fragment.openListeningExercise(item)
    }
}
