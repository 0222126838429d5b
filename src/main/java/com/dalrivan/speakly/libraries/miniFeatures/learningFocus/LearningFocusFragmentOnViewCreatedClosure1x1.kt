/*
 * Callback that calls onClose on the fragment's view model each time it runs.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

internal class LearningFocusFragmentOnViewCreatedClosure1x1(
    private val fragment: LearningFocusFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onClose()
    }
}
