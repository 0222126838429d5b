package com.dalrivan.speakly.core.speaklylocal.user

import androidx.datastore.preferences.core.MutablePreferences

// Removes the stored user, base language, token and study progress.
internal class UserLocalDataSourceImplClearUserClosure2 : suspend (MutablePreferences) -> Unit {
    /**
     * Takes the MutablePreferences given to a preferences edit. The four keys are removed one
     * by one, and the flang key is not among them.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(UserLocalDataSourceImpl.KEY_USER)
        preferences.remove(UserLocalDataSourceImpl.KEY_BLANG)
        preferences.remove(UserLocalDataSourceImpl.KEY_USER_TOKEN)
        preferences.remove(UserLocalDataSourceImpl.KEY_STUDY_PROGRESS)
    }
}
