/*
 * Each run adds one to the counter while the flag reads true. The flag itself is not changed, so
 * repeated runs keep counting.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputInputStudyTextClosure9x4x1(
    private val flag: State<Boolean>,
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) counter.intValue += 1
    }
}
