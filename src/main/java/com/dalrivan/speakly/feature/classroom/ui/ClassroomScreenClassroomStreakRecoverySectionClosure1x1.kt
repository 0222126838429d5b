/*
 * Mirrors a visibility state onto a bottom sheet's shown flag when run as an effect body. Unlike
 * the streak-info variant, a Visible state sets the flag to true every time and logs nothing. A
 * Hidden state hides the sheet and clears the flag after the hide finishes.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ClassroomScreenClassroomStreakRecoverySectionClosure1x1(
    private val visibilityState: State<VisibilityState>,
    private val streakVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        when (visibilityState.value) {
            VisibilityState.Visible -> {
                streakVisible.value = true
            }

            VisibilityState.Hidden -> {
                // Hide is skipped when the flag is already false. The launched job belongs to the
                // effect scope, so a later Visible ends it before the flag is cleared.
                if (streakVisible.value) {
                    effectScope.launch {
                        sheetState.hide()
                        streakVisible.value = false
                    }
                }
            }
        }
    }
}
