/*
 * LightPurple singleton case of GrammarColor, distinct from the separate Purple case.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorLightPurple: GrammarColor()
