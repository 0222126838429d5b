package com.dalrivan.speakly.core.audioutils.vr

import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import java.io.File

/**
 * Holds recognizer state, locale parts and a replaceable callback; sends a recording to the
 * speech-to-text client and reports its transcripts, most confident first.
 */
class VoiceRecognizer {
    var state: Int = 1
    val lazyHolder = lazy { GoogleSpeechToText() }
    var callback: Callback = Callback()
    var language: String? = null
    var region: String? = null
    var maxAlternatives: Int = 1

    /**
     * The expected [text] goes to the service as a phrase hint; [localeCode] is like "en-US".
     */
    fun startRecognizing(text: String, localeCode: String, inputFile: File, sampleRate: Int) {
        val parts = localeCode.split("-")
        language = parts[0]
        region = parts.getOrNull(1)
        callback.onStarted()
        val speechToText = lazyHolder.value
        speechToText.setListener(VoiceRecognizerStartRecognizingClosure(this))
        speechToText.recognize(
            audioFile = inputFile,
            sampleRate = sampleRate,
            languageCode = localeCode,
            phrases = listOf(text),
            maxAlternatives = maxAlternatives,
        )
    }

    /** Cancels a running recognition; its result is not reported. */
    fun stop() {
        if (lazyHolder.isInitialized()) lazyHolder.value.dispose()
    }

    /**
     * Default callback ignores all events, so subclasses override only what they need.
     */
    open class Callback {
        open fun onStarted() {}
        open fun onSuccess(vrResults: List<String>) {}
        open fun onError(e: Throwable?) {}
    }
}
