/*
 * Serializable wrapper around a list of Result entries, each holding alternatives.
 */
package com.dalrivan.speakly.libraries.googleSpeechToText.dto

import java.io.Serializable

class GsttResponse(val results: List<Result>) : Serializable
