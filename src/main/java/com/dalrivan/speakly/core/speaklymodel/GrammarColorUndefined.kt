/*
 * Undefined singleton case of GrammarColor, and must be handled in any exhaustive when.
 */
package com.dalrivan.speakly.core.speaklymodel

data object GrammarColorUndefined: GrammarColor()
