package com.dalrivan.speakly.feature.studyreminders

import androidx.datastore.preferences.core.MutablePreferences

// Edit block that clears the stored time of every reminder type
internal class StudyReminderLocalDataSourceImplRemoveAllTimesClosure2 : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a single edit, so all type times are removed in the same write; types missing
     * from all() keep their times.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        StudyReminderType.getAll().forEach { type ->
            preferences.remove(StudyReminderLocalDataSourceImpl.timeKey(type))
        }
    }
}
