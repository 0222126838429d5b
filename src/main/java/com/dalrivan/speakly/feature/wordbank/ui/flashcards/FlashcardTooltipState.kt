/*
 * Private data holder pairing translation strings with a word's top and bottom Y positions.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

private data class FlashcardTooltipState(
    val translations: ArrayList<String>,
    val wordTopY: Float,
    val wordBottomY: Float,
)
