package com.dalrivan.speakly.core.audioutils.vr

import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText

/**
 * Listener for speech-to-text events for the given recognizer.
 */
class VoiceRecognizerStartRecognizingClosure(val recognizer: VoiceRecognizer) : GoogleSpeechToText.Listener
