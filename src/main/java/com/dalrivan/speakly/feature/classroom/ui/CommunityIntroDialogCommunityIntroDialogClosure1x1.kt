/*
 * Sets the shared show flag to true when visible is true. When visible is false it returns at
 * once, so it never clears the flag.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityIntroDialogCommunityIntroDialogClosure1x1(
    private val visible: Boolean,
    private val showState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!visible) {
            return
        }
        showState.value = true
    }
}
