package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyui.composables.StudyAreaToolbarData
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the toolbar data into [toolbarData] once, the first time it is available,
 * and marks [initialized] so later updates are ignored.
 */
internal class StudyAreaScreenStudyAreaScreenClosure13x1x1x1(
    private val initialized: MutableState<Boolean>,
    private val toolbarDataState: MutableState<StudyAreaToolbarData?>,
    private val toolbarData: MutableState<StudyAreaToolbarData?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set only after a non-null value has been copied, so while toolbarDataState
        // stays null every call logs and checks again.
        if (!initialized.value) {
            scope.logEvent(message = "called toolbar data = ${toolbarDataState.value}")
            // Set initial value only once
            toolbarDataState.value?.let {
                toolbarData.value = it
                // Set after the copy, so from here on this closure does nothing, even if
                // toolbarDataState changes later.
                initialized.value = true
                scope.logEvent(message = "toolbar initialized, stopping further toolbarData updates")
            }
        }
    }
}
