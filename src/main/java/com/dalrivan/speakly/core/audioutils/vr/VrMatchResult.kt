/*
 * Holds the expected text, the heard speech, the matched text words and whether the speech
 * matched.
 */
package com.dalrivan.speakly.core.audioutils.vr

data class VrMatchResult(val text: String, val speech: String, val matchedTextParts: List<String>, val speechMatchesText: Boolean) {
    // Hash and string follow the order text, matchedTextParts, speechMatchesText, speech
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + matchedTextParts.hashCode()
        result = result * 31 + speechMatchesText.hashCode()
        // The generated equals still compares these same four fields, so equal results get equal
        // hashes.
        return result * 31 + speech.hashCode()
    }

    override fun toString(): String =
        "VrMatchResult(text=$text, matchedTextParts=$matchedTextParts, speechMatchesText=$speechMatchesText, speech=$speech)"
}
