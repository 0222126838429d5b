/*
 * Handler that asks the view model to select the music tab through its tab-click method.
 */
package com.dalrivan.speakly.feature.explore

internal class ExploreScreenExploreScreenClosure6x1x2x15x1(
    private val viewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onExploreTabClicked(ExploreTab.MUSIC)
    }
}
