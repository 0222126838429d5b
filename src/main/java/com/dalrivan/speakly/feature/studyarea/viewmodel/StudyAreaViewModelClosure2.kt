/*
 * Watches the view model's foreground flag and records a study exit with source app_backgrounded
 * for each false value the flow emits.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelClosure2(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            appSessionFeature.isForeground.collect { isForeground ->
                if (!isForeground) trackStudyExit(source = "app_backgrounded")
            }
        }
    }
}
