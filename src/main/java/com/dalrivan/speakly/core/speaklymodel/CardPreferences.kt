/*
 * Holds two flags that switch writing cards and speaking cards on or off.
 */
package com.dalrivan.speakly.core.speaklymodel

data class CardPreferences(
    val isWriteCardsEnabled: Boolean,
    val isSpeakingCardsEnabled: Boolean
)
