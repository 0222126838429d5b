/*
 * Sets every rate-this-app key to the fallback RateThisApp reads when that key is absent, and its
 * suspend (MutablePreferences) -> Unit shape fits DataStore.edit.
 */
package com.dalrivan.speakly.feature.ratethisapp

import androidx.datastore.preferences.core.MutablePreferences

// Clears all stored rate-this-app state
internal class RateThisAppResetClosure2 : suspend (MutablePreferences) -> Unit {

	override suspend fun invoke(preferences: MutablePreferences) {
		preferences[RateThisApp.userRatedKey] = false
		// Index 0 makes shouldRequest pick the first entry of OnDailyGoalShowCondition.conditions
		// again.
		preferences[RateThisApp.conditionIndexKey] = 0
		preferences[RateThisApp.dailyGoalCountKey] = 0
		preferences[RateThisApp.lastRequestMsKey] = 0L
	}
}
