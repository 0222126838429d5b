/*
 * Collects the view model's streak-days state for as long as this coroutine runs, passing each
 * value to a StudyAreaScreenStudyAreaScreenClosure6x1x1 collector built from the context and text.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure6x1(
    private val viewModel: StudyAreaViewModel,
    private val context: Context,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.streakDaysState.collect(StudyAreaScreenStudyAreaScreenClosure6x1x1(context, text))
    }
}
