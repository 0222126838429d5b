/*
 * Click handler that launches the view model's go-to-study-area work on its scope and returns at
 * once, without waiting for it.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ExploreScreenExploreScreenClosure6x1x2x10x1(
    private val viewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = ExploreViewModelGoToStudyAreaClosure(viewModel))
    }
}
