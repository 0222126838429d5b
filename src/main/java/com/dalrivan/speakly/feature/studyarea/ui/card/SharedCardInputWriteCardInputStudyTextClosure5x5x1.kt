/*
 * Consumes a true trigger by adding one to the counter and setting the trigger back to false. A
 * run with the trigger already false changes nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputWriteCardInputStudyTextClosure5x5x1(
    private val trigger: MutableState<Boolean>,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger.value) {
            counter.intValue++
            trigger.value = false
        }
    }
}
