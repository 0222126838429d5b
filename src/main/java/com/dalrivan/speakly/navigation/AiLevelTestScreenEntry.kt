/*
 * Registers AiLevelTestScreen under AiLevelTestKey.AiLevelTestScreenKey, passing it separate
 * callbacks for going back and for showing results.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val AiLevelTestScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<AiLevelTestKey.AiLevelTestScreenKey> {
        AiLevelTestScreen(
            onBack = {},
            onShowResults = {}
        )
    }
}
