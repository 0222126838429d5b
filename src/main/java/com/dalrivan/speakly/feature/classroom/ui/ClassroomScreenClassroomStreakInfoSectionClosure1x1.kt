/*
 * Keeps a bottom sheet's shown flag in step with a visibility state, as the body of an effect.
 * When the state is Visible, it logs the current flag and sets it to true. When the state is
 * Hidden, it animates the sheet closed and only then clears the flag.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ClassroomScreenClassroomStreakInfoSectionClosure1x1(
    private val visibilityState: State<VisibilityState>,
    private val streakVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hide runs in the effect's scope, so a change back to Visible cancels it; the flag drops to
     * false only once the sheet has finished hiding.
     */
    override suspend fun invoke(effectScope: CoroutineScope) {
        when (visibilityState.value) {
            VisibilityState.Visible -> {
                effectScope.logEvent("ClassroomViewModel.StreakVisibility.Visible = ${streakVisible.value}")
                // The write happens only when the flag is false, so a Visible state whose sheet is
                // already shown changes nothing after the log.
                if (!streakVisible.value) {
                    streakVisible.value = true
                }
            }

            VisibilityState.Hidden -> {
                // When the flag is already false, nothing is launched, so a sheet that was never
                // shown is not hidden again.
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
