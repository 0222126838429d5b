/*
 * Emits the measured loading card height into the view model's popup state, passing the Float
 * through unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnLoadingCardHeightMeasuredClosure(
    val viewModel: StudyAreaViewModel,
    val height: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.popupState.emit(height)
    }
}
