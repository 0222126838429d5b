/*
 * Two independent flags that separately enable write cards and speaking cards.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class CardPreferences(
    val isWriteCardsEnabled: Boolean,
    val isSpeakingCardsEnabled: Boolean
)
