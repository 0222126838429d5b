/*
 * Sets the shared boolean state to true each time this block runs, with no condition or delay.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenTranslationsTooltipClosure1x1(
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}
