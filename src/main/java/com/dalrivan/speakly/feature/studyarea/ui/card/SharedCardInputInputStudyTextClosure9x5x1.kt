/*
 * Consumes a one-shot flag. When the flag is true, the counter goes up by one and the flag is
 * reset to false, so a second run adds nothing until the flag is set again.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputInputStudyTextClosure9x5x1(
    private val flag: MutableState<Boolean>,
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) {
            counter.intValue += 1
            flag.value = false
        }
    }
}
