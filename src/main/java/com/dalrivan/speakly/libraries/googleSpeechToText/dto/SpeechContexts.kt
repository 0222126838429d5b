/*
 * Serializable list of phrase strings carried inside the recognition config.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class SpeechContexts(val phrases: List<String>) : Serializable
