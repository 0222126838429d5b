/*
 * Wraps one InfoCardCase as a suspending function over DataStore MutablePreferences, so it can be
 * passed wherever such an editing lambda is accepted.
 */
package com.dalrivan.speakly.feature.studyarea.model

import androidx.datastore.preferences.core.MutablePreferences

internal class InfoCardsResetClosure2x1(
    private val infoCardCase: InfoCardCase
) : suspend (MutablePreferences) -> Unit {
    // Sets the case's preference flag to true.
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[infoCardCase.key] = true
    }
}
