package com.dalrivan.speakly.features.liveSituation.viewModel

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder

/**
 * Why an attempt failed, carried by GoToAnotherAttempt.
 */
sealed class VrIncorrectReason {
    object MatchError : VrIncorrectReason()

    object RecognizingError : VrIncorrectReason()

    /**
     * Holds the recorder finish state: TIMEOUT, NO_SOUND or ERROR.
     */
    class RecordingError(
        val state: VoiceRecorder.FinishState
    ) : VrIncorrectReason()

}
