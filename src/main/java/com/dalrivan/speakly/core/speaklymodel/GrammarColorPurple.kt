/*
 * Purple singleton case of GrammarColor, distinct from the separate LightPurple case.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorPurple: GrammarColor()
