/*
 * Black singleton case of GrammarColor; its equality and hashCode come from data object.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorBlack: GrammarColor()
