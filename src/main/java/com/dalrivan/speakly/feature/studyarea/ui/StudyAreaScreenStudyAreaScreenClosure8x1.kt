/*
 * Shows a toast for each skip event from the view model. Speaking skipped for 30 minutes, writing
 * skipped for 30 minutes and skipping forever each show their own text, while None shows nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure8x1(
    private val viewModel: StudyAreaViewModel,
    private val context: Context,
    private val speakText: String,
    private val writeText: String,
    private val foreverText: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // None is an explicit no-op branch, so that event can pass through the flow without
        // producing a toast.
        viewModel.skipEventsFlow.collect { event ->
            when (event) {
                is StudyAreaViewModel.SkipEvent.SpeakSkippedFor30Min -> showToast(context, speakText)
                is StudyAreaViewModel.SkipEvent.WriteSkippedFor30Min -> showToast(context, writeText)
                is StudyAreaViewModel.SkipEvent.SkippedForever -> showToast(context, foreverText)
                is StudyAreaViewModel.SkipEvent.None -> Unit
            }
        }
    }
}
