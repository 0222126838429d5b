/*
 * Keeps a local sheet-visible flag in step with a VisibilityState. Visible turns the flag on at
 * once, while Hidden first waits for the sheet's hide animation and only then clears the flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaStreakInfoSectionClosure1x1(
    private val visibilityState: MutableState<VisibilityState>,
    private val isSheetVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        when (visibilityState.value) {
            // The check skips the write when the flag is already set.
            VisibilityState.Visible -> if (!isSheetVisible.value) {
                isSheetVisible.value = true
            }

            // Hide the sheet with its animation first, then drop it from composition
            VisibilityState.Hidden -> if (isSheetVisible.value) {
                // This is launched in the outer scope rather than the effect's own scope, so the
                // hide and the flag reset continue even if that effect scope is cancelled.
                scope.launch {
                    sheetState.hide()
                    isSheetVisible.value = false
                }
            }
        }
    }
}
