/*
 * Handler that opens the uncompleted list through the navigator, passing false as its argument.
 */
package com.dalrivan.speakly.feature.explore

internal class ExploreScreenExploreScreenClosure6x1x2x3x1(
    private val viewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToUncompletedList(false)
    }
}
