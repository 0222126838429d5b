/*
 * Keeps the view model's hint count equal to the repository's remaining write-card tooltip shows,
 * turning each emitted value into an Int.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel


import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelClosure3(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // This is awaited before collection begins, so the repository's setup of the count
            // comes first.
            studyAreaRepository.initWriteCardTooltipShowsLeft()
            studyAreaRepository.writeCardTooltipShowsLeft.collect { showsLeft ->
                hintCountState.value = showsLeft.toInt()
            }
        }
    }
}
