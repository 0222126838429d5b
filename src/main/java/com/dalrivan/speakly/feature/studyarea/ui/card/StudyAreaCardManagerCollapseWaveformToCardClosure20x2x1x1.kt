/*
 * Suspending lambda over a coroutine scope whose invoke calls the wrapped voice recognition
 * engine's stopRecording and does nothing else.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCollapseWaveformToCardClosure20x2x1x1(
    private val engine: VoiceRecognitionEngine
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.stopRecording()
    }
}
