/*
 * Blue singleton case of GrammarColor, compared by identity like every object.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorBlue: GrammarColor()
