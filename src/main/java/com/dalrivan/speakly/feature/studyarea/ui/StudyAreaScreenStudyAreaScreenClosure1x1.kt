/*
 * Records a Study screen view through the view model's screen view tracker each time this
 * suspending block runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure1x1(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.screenViewTracker.track(ScreenView.Study)
    }
}
