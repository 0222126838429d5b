/*
 * Click callback that forwards to the fragment's view model onBackClick handler.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

internal class StreakInfoFragmentSetUpObservablesClosure1x1(
    private val fragment: StreakInfoFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onBackClick()
    }
}
