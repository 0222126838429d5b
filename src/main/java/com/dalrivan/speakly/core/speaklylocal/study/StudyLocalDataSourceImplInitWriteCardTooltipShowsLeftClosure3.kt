package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Writes a fixed count of 3 shows left, overwriting whatever count was stored before.
 */
internal class StudyLocalDataSourceImplInitWriteCardTooltipShowsLeftClosure3 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores 3 as the number of write card tooltip shows left
        preferences[StudyLocalDataSourceImpl.KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT] = 3
    }
}
