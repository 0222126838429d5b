/*
 * Sets the dialog-shown flag to true; this edit has no way to clear it.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import androidx.datastore.preferences.core.MutablePreferences

internal class SetConsentDialogShownEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ConsentManager.KEY_DIALOG_SHOWN] = true
    }
}
