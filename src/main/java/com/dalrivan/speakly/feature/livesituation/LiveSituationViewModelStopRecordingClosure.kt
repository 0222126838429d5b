/*
 * Stops the voice recognition recording on the view model's engine when run as a suspend block.
 */
package com.dalrivan.speakly.feature.livesituation

import kotlinx.coroutines.CoroutineScope

internal class LiveSituationViewModelStopRecordingClosure(
    private val viewModel: LiveSituationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.voiceRecognitionEngine.stopRecording()
    }
}
