/*
 * A cell carrying one GrammarColor, with the default colSpan of one.
 */
package com.dalrivan.speakly.core.speaklymodel

data class ColorCell(val grammarColor: GrammarColor) : Cell()
