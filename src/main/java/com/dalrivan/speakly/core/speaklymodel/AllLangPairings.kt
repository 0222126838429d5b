/*
 * Groups the flang and blang pairing lists into one value.
 */
package com.dalrivan.speakly.core.speaklymodel

data class AllLangPairings(
    val flangsPairings: List<UserLangPairings>,
    val blangsPairings: List<UserLangPairings>
)
