/*
 * Copies the sentence notification from one state to another whenever the source holds one.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.Exercise
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure23x1(
    private val source: MutableState<Exercise.SentenceNotification?>,
    private val target: MutableState<Exercise.SentenceNotification?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null source leaves the target unchanged, so the last notification stays.
        source.value?.let { target.value = it }
    }
}
