package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers FlashcardsReviewScreen for WordBankKey.FlashcardsReviewScreenKey, passing callbacks
 * for going back, switching to listening review, and showing a flashcard.
 */
val FlashcardsReviewScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<WordBankKey.FlashcardsReviewScreenKey> {
        FlashcardsReviewScreen(
            onBack = {},
            onGoReviewListening = {},
            onShowFlashcard = {}
        )
    }
}
