package com.dalrivan.speakly.features.liveSituation.viewModel

import com.dalrivan.speakly.libraries.audioUtils.VoiceRecorder

/**
 * Why an attempt failed, carried by GoToAnotherAttempt.
 */
sealed class VrIncorrectReason {
    object MatchError : VrIncorrectReason()

    object RecognizingError : VrIncorrectReason()

    /**
     * Holds the recorder finish state: TOO_SHORT, NO_SOUND or ERROR.
     */
    class RecordingError(
        val state: VoiceRecorder.FinishState
    ) : VrIncorrectReason()

}
