package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers ListeningReviewScreen for WordBankKey.ListeningReviewScreenKey, mirroring the
 * flashcards entry, with callbacks for going back, flashcards and showing a flashcard.
 */
val ListeningReviewScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<WordBankKey.ListeningReviewScreenKey> {
        ListeningReviewScreen(
            onBack = {},
            onGoFlashcards = {},
            onShowFlashcard = {}
        )
    }
}
