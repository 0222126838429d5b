package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers GrammarTopicListScreen for GrammarPracticeKey.GrammarTopicListScreenKey; the lambda
 * body opens on its own line but behaves like the other entry lambdas.
 */
val GrammarTopicListScreenEntry: EntryProviderScope<Any>.() -> Unit =
    {
        entry<GrammarPracticeKey.GrammarTopicListScreenKey> {
            GrammarTopicListScreen(
                onBack = {},
                onStart = {}
            )
        }
    }
