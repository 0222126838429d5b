/*
 * Registers DeletedAccountFeedbackScreen for SettingsKey.DeletedAccountFeedbackScreenKey, feeding
 * it a fixed feedback string, an option list and four callbacks.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val DeletedAccountFeedbackScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<SettingsKey.DeletedAccountFeedbackScreenKey> {
        // sampleDeleteFeedbackOptions() is called inside the entry's composable content, so the
        // option list is rebuilt whenever that content recomposes.
        DeletedAccountFeedbackScreen(
            feedback = "",
            feedbackOptions = sampleDeleteFeedbackOptions(),
            onBack = {},
            onCloseApp = {},
            onOptionClick = {},
            onFeedbackChange = {}
        )
    }
}
