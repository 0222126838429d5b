package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Maps StudyReminderKey.StudyReminderScreenKey to StudyReminderScreen, passing callbacks for going
 * back and for onFirstYes.
 */
val StudyReminderScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<StudyReminderKey.StudyReminderScreenKey> {
        StudyReminderScreen(
            onBack = {},
            onFirstYes = {}
        )
    }
}
