/*
 * Callback that, when invoked, opens the fragment's guide dialog.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

internal class ListeningExerciseListFragmentUncompletedAdapterClosure(
    private val fragment: ListeningExerciseListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showGuideDialog()
    }
}
