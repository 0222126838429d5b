/*
 * Builds BlangFlangData and emits it on the view model's courseLevelState. refreshUser supplies
 * the first value and fetchSettings the second. If either returns null, a message is reported to
 * analytics and the closure returns without emitting anything.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelLoadBlangFlangDataClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val blang = viewModel.userRepository.refreshUser() ?: run {
            viewModel.speaklyAnalytics.report(message = "getBlangSync() is null in StudyAreaViewModel.loadBlangFlangData()")
            return
        }
        // fetchSettings runs only after refreshUser has returned a non-null result.
        val flang = viewModel.userRepository.fetchSettings() ?: run {
            viewModel.speaklyAnalytics.report(message = "getFlangSync() is null in StudyAreaViewModel.loadBlangFlangData()")
            return
        }

        viewModel.courseLevelState.emit(BlangFlangData(blang, flang))
    }
}
