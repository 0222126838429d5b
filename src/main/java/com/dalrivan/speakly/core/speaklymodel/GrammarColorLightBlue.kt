/*
 * LightBlue singleton case of GrammarColor, distinct from the separate Blue case.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorLightBlue: GrammarColor()
