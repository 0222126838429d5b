/*
 * Used as a preferences edit, it writes one boolean, derived from the given flags, under the
 * words-milestone popup key.
 */
package com.dalrivan.speakly.feature.studypopups

import androidx.datastore.preferences.core.MutablePreferences

internal class StudyPopupsLocalDataSourceImplSetFlagsClosure2(
    private val flags: StudyPopupsEventFlags,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[StudyPopupsLocalDataSourceImpl.wordsMilestonePopupKey] = !flags.wordsMilestoneShown
    }
}
