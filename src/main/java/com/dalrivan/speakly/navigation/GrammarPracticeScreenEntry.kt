package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Maps GrammarPracticeKey.GrammarPracticeScreenKey to GrammarPracticeScreen, giving it callbacks
 * for going back and for finishing practice.
 */
val GrammarPracticeScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<GrammarPracticeKey.GrammarPracticeScreenKey> {
        GrammarPracticeScreen(
            onBack = {},
            onFinished = {}
        )
    }
}
