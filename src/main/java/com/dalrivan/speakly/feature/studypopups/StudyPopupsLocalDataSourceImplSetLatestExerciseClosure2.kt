/*
 * Used as a preferences edit, it stores the already-serialized exercise JSON under the
 * latest-exercise key and replaces any earlier value.
 */
package com.dalrivan.speakly.feature.studypopups

import androidx.datastore.preferences.core.MutablePreferences

internal class StudyPopupsLocalDataSourceImplSetLatestExerciseClosure2(
    private val json: String,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[StudyPopupsLocalDataSourceImpl.latestExerciseKey] = json
    }
}
