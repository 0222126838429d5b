package com.dalrivan.speakly.feature.ratethisapp

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.CommonHelpers

// Clears all stored rate-this-app state
internal class RateThisAppResetClosure2 : suspend (MutablePreferences) -> Unit {

	override suspend fun invoke(preferences: MutablePreferences) {
		preferences[RateThisApp.userRatedKey] = false
		// Resetting the index to zero restarts the sequence from the first condition.
		CommonHelpers.putIntPreference(0, preferences, RateThisApp.conditionIndexKey)
		CommonHelpers.putIntPreference(0, preferences, RateThisApp.dailyGoalCountKey)
		// Zero matches the value read when no request time was ever stored.
		preferences[RateThisApp.lastRequestMsKey] = 0L
	}
}
