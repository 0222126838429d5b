/*
 * Adds one to the counter each run while the trigger reads true. The trigger is only read and
 * never reset, so every run while it stays true adds one more.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputWriteCardInputStudyTextClosure5x4x1(
    private val trigger: State<Boolean>,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger.value) counter.intValue++
    }
}
