/*
 * Writes the given JSON string under the levels key during a preferences edit, replacing any
 * earlier value.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.MutablePreferences

internal class StudyLocalDataSourceImplSetLevelsClosure2(
    private val json: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The string is stored as given and is not parsed or checked here.
        preferences[StudyLocalDataSourceImpl.KEY_LEVELS] = json
    }
}
