package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resets the level state, waits 300 ms and reloads the classroom data unless the level is Beginner.
 */
internal class ClassroomViewModelOnLevelBottomSheetHiddenClosure(
    private val model: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emitting Idle first clears any previous result, so the reload starts from a neutral
        // state.
        model.uiState.emit(Resource.Idle)
        // Waits 300 ms, presumably so the sheet can finish hiding before the reload begins.
        delay(300)

        scope.logEvent("on level bottom sheet hidden")

        if (model.selectedStudyLevel == StudyLevel.Beginner) {
            // Nothing to do for beginners
        } else {
            model.loadClassroomData()
        }
    }
}
