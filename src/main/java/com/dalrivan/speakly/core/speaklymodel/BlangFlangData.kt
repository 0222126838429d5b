/*
 * Pairs one blang and one flang UserLang in a single value.
 */
package com.dalrivan.speakly.core.speaklymodel

data class BlangFlangData(
    val blang: UserLang,
    val flang: UserLang
)
