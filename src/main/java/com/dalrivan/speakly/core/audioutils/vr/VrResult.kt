/*
 * Pairs a recognized text with its confidence value.
 */
package com.dalrivan.speakly.core.audioutils.vr

data class VrResult(val text: String, val confidence: Float) {
}
