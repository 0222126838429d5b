/*
 * Clears the sentence notification by emitting null to the view model's flow; the scope argument
 * is unused.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnWordsMilestonePopupDismissClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sentenceNotificationFlow.emit(null)
    }
}
