/*
 * Pairs a Lang with its endonym string.
 */
package com.dalrivan.speakly.core.speaklymodel

data class EndonymLang(
    val endonym: String,
    val lang: Lang
)
