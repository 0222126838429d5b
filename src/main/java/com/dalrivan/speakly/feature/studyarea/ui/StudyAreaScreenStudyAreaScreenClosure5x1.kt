/*
 * Shows the same fixed toast message every time the view model's streak days flow emits,
 * regardless of the emitted value.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure5x1(
    private val viewModel: StudyAreaViewModel,
    private val context: Context,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collected value is never read; only the fact that an emission happened matters.
        viewModel.streakDaysFlow.collect {
            showToast(context, message)
        }
    }
}
