/*
 * Sets the given Boolean state to true each time this effect body runs. It never sets the state to
 * false.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityIntroDialogCommunityIntroDialogClosure3x2x1(
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}
