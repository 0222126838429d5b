package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Copies a value from [source] to [target] if it is not null and sets [doneFlag].
 */
internal class StudyAreaScreenStudyAreaScreenClosure20x1<T : Any>(
    private val source: MutableState<T?>,
    private val target: MutableState<T?>,
    private val doneFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null source leaves both target and doneFlag unchanged. A non-null source overwrites
        // target on every call and sets doneFlag, which is never cleared here.
        source.value?.let {
            target.value = it
            doneFlag.value = true
        }
    }
}
