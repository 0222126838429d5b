package com.dalrivan.speakly.listeningExercises.le_listing

internal class ListeningExerciseListFragmentUncompletedAdapterClosure(
    private val receiver: Any
) : () -> Unit {
    /**
     * The receiver must be a ListeningExerciseListFragment, otherwise the cast throws.
     */
    override fun invoke() {
        (receiver as ListeningExerciseListFragment).showGuideDialog()
    }
}
