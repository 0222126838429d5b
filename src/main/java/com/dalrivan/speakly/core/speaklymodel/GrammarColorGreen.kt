/*
 * Green singleton case of GrammarColor, distinct from the separate DarkGreen case.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorGreen: GrammarColor()
