/*
 * Marks the listening review info as shown by setting its preferences flag to true during an edit;
 * running it again changes nothing.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.MutablePreferences

internal class StudyLocalDataSourceImplSetListeningReviewInfoShownClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[StudyLocalDataSourceImpl.KEY_LISTENING_REVIEW_INFO_SHOWN] = true
    }
}
