/*
 * Serializable group of alternative transcripts, each paired with a confidence value.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class Result(val alternatives: List<Alternative>) : Serializable
