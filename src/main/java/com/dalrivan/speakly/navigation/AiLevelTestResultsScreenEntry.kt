/*
 * Adds a navigation entry that composes AiLevelTestResultsScreen for any
 * AiLevelTestKey.AiLevelTestResultsScreenKey on the back stack.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AiLevelTestResultsScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<AiLevelTestKey.AiLevelTestResultsScreenKey> {
        AiLevelTestResultsScreen(
            onBack = {}
        )
    }
}
