/*
 * Function object that hands every ExerciseItem it receives to the fragment's openLiveSituation,
 * usable wherever an (ExerciseItem) -> Unit callback is expected.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem

internal class LiveSituationListFragmentUncompletedAdapterClosure2(
    private val fragment: LiveSituationListFragment
): (ExerciseItem) -> Unit {
    override fun invoke(exercise: ExerciseItem) {
        fragment.openLiveSituation(exercise)
    }
}
