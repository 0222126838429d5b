/*
 * Resets the study stats state, reads the learning language once, then forwards every result of
 * loading its word info into that state.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.flow.first
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelLoadWordsInfoDataClosure(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emitting Idle first replaces any earlier result while the new load starts.
        viewModel.studyStatsState.emit(Resource.Idle)
        val fLanguage = viewModel.userRepository.getFlang().first()
        if (fLanguage == null) {
            // Without a language the state stays Idle, and the gap is reported rather than thrown.
            viewModel.analytics.report(message = "getFlangSync() is null in ClassroomViewModel.loadWordsInfoData()")
            return
        }
        viewModel.userRepository.loadWordsInfo(fLanguage.id).collect { result ->
            viewModel.studyStatsState.emit(result)
        }
    }
}
