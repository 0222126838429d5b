/*
 * Holds a sentence's optional text together with its words as one serializable value.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Sentence(
    val text: String?,
    val words: List<Word>
    ) : Serializable
