/*
 * Callback that calls saveChoice on the fragment's view model when it is invoked.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

internal class LearningFocusFragmentSelectChoiceClosure2x1(
    private val fragment: LearningFocusFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveChoice()
    }
}
