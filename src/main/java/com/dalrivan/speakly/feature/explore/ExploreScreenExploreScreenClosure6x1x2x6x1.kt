/*
 * Handler that sets the live situations loaded flag to false before calling the view model's live
 * situations load.
 */
package com.dalrivan.speakly.feature.explore

internal class ExploreScreenExploreScreenClosure6x1x2x6x1(
    private val viewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.liveSituationsLoaded = false
        viewModel.loadLiveSituations()
    }
}
