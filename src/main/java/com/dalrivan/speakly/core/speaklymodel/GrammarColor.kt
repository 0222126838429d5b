/*
 * Sealed root type, so a when over its singleton subtypes can be checked for exhaustiveness.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class GrammarColor
