package com.dalrivan.speakly.feature.wordbank.viewmodel

/**
 * Flashcards auto-move: after a card is revealed the pager moves on once delayMillis has passed.
 * OFF uses -1 and is never scheduled.
 */
enum class AutoMoveOption(val delayMillis: Long) {
    OFF(-1L),
    DELAY_1_SEC(1_000L),
    DELAY_10_SEC(10_000L),
}
