/*
 * Sets both analytics and personalized-ads consent to true in the given preferences, leaving the
 * dialog-shown flag unchanged.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import androidx.datastore.preferences.core.MutablePreferences

internal class GrantAllConsentsEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ConsentManager.KEY_ANALYTICS] = true
        preferences[ConsentManager.KEY_PERSONALIZED_ADS] = true
    }
}
