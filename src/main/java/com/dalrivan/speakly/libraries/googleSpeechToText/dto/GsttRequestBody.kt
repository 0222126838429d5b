/*
 * Pairs a recognition config with its audio as one serializable request object.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class GsttRequestBody(
    val config: RecognitionConfig,
    val audio: RecognitionAudio
) : Serializable
