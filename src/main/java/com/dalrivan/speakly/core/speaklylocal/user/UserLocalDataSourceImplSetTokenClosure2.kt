package com.dalrivan.speakly.core.speaklylocal.user

import androidx.datastore.preferences.core.MutablePreferences

// Stores the given token under the user token key.
internal class UserLocalDataSourceImplSetTokenClosure2(
    private val token: String
) : suspend (MutablePreferences) -> Unit {
    /**
     * Only the token key is written. Other stored entries are left as they are.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserLocalDataSourceImpl.KEY_USER_TOKEN] = token
    }
}
