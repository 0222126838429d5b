/*
 * Collects the view model's animation events flow and shows a success or error toast for each
 * result through a message collector.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's resource events and shows a message for each result.
 */
internal class StudyAreaScreenStudyAreaScreenClosure2x1(
    private val model: StudyAreaViewModel,
    private val context: Context,
    private val successMessage: String,
    private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the scope is cancelled.
        model.animationEventsFlow.collect(
            ResourceMessageCollector(context, successMessage, errorMessage)
        )
    }
}
