/*
 * DarkGreen singleton case of GrammarColor, distinct from the separate Green case.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorDarkGreen: GrammarColor()
