/*
 * Serializable recognition settings: audio encoding, sample rate, language, alternative count and
 * phrase hints.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class RecognitionConfig(
    val encoding: String,
    val sampleRateHertz: Int,
    val languageCode: String,
    val maxAlternatives: Int,
    val speechContexts: SpeechContexts,
) : Serializable
