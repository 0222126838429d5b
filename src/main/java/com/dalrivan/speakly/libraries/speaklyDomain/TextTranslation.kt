package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * Plain class pairing a text with its translation; without data, equality compares references, not
 * fields.
 */
class TextTranslation(
    val text: String,
    val translation: String
)
