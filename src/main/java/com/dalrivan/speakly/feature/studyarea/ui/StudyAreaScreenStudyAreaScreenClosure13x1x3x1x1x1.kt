/*
 * A coroutine block that ignores its scope and broadcasts the classroom reload app event once each
 * time it is invoked.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure13x1x3x1x1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
    }
}
