/*
 * Counts words in the bank in total and in weak, medium and strong groups.
 */
package com.dalrivan.speakly.core.speaklymodel

data class WordBankCounter(
    val all: Int,
    val weak: Int,
    val medium: Int,
    val strong: Int
)
