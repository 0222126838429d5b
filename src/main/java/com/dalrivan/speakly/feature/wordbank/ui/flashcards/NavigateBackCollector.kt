/*
 * On each emission, cancels the view model's auto-move and only then asks its navigator to
 * navigate back.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateBackCollector(
    private val viewModel: FlashcardsViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.cancelAutoMove()
        viewModel.navigator.navigateBack()
    }

}
