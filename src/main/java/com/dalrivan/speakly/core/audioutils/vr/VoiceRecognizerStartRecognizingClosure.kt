package com.dalrivan.speakly.core.audioutils.vr

import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.dalrivan.speakly.core.audioutils.gstt.dto.Alternative

/**
 * Listener for speech-to-text events for the given recognizer: the transcripts go to its callback
 * sorted by descending confidence, none as an empty list.
 */
class VoiceRecognizerStartRecognizingClosure(val recognizer: VoiceRecognizer) : GoogleSpeechToText.Listener {
    override fun onResults(results: List<Alternative>?) {
        recognizer.callback.onSuccess(results.orEmpty().sortedByDescending { it.confidence }.map { it.transcript })
    }

    override fun onError(e: Throwable?) {
        recognizer.callback.onError(e)
    }
}
