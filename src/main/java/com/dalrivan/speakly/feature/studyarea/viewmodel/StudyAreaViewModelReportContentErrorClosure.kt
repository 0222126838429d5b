/*
 * Reports a content error through the view model's support object, tagged with the current card id
 * and a backend link built from the settings id, then sends the default events.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelReportContentErrorClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val support = viewModel.support
        // A missing card id or missing settings falls back to a dash.
        val cardId = viewModel.studyAreaState.currentCardId?.toString() ?: "-"
        val language = viewModel.userRepository.fetchSettings()?.id?.toString() ?: "-"
        val backendLink = "http://admin.example/languages/foreign/$language/card/$cardId"
        support.event(
            name = "Chat opened from study area content error report button",
            params = *arrayOf("CardId" to cardId, "Link" to backendLink)
        )
        support.sendDefaultEvents()
    }
}
