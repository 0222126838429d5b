/*
 * A Cell variant holding only a GrammarColor; equality compares that color.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class ColorCell(val grammarColor: GrammarColor) : Cell()
