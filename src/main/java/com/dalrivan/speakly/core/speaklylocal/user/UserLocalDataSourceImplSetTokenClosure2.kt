package com.dalrivan.speakly.core.speaklylocal.user

import androidx.datastore.preferences.core.MutablePreferences

// Stores the given token under the user token key.
internal class UserLocalDataSourceImplSetTokenClosure2(
    private val token: String
) : suspend (MutablePreferences) -> Unit {
    /**
     * Only the token key is passed to g. Other stored entries are left as they are.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.g(UserLocalDataSourceImpl.KEY_USER_TOKEN, token)
    }
}
