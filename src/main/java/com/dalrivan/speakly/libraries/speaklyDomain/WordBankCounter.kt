/*
 * Holds four integer counts in a data class compared by value, with no serialization.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class WordBankCounter(
    val all: Int,
    val weak: Int,
    val medium: Int,
    val strong: Int
)
