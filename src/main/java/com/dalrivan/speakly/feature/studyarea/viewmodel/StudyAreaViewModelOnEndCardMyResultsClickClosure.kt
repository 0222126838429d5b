/*
 * Handles the end card's my-results click only by broadcasting a classroom reload, with no view
 * model state or navigation involved.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnEndCardMyResultsClickClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
    }
}
