/*
 * Calls decrementWriteCardTooltipShowsLeft on the view model's study area repository and ignores
 * the coroutine scope it is given.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelDecrementWriteCardTooltipShowsLeftClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.studyAreaRepository.decrementWriteCardTooltipShowsLeft()
    }
}
