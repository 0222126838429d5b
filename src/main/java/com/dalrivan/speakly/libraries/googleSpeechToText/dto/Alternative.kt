/*
 * Holds one candidate transcript with its confidence score, as a serializable value.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class Alternative(
    val transcript: String,
    val confidence: Float
) : Serializable
