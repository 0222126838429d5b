package com.dalrivan.speakly.feature.ratethisapp

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import java.util.Calendar
import javax.inject.Inject

class RateThisApp @Inject constructor(val dataStore: DataStore<Preferences>) {

	companion object {
		val userRatedKey = booleanPreferencesKey("rate_this_app:user_rated_the_app")
		val conditionIndexKey = intPreferencesKey("rate_this_app:condition_index")
		val dailyGoalCountKey = intPreferencesKey("rate_this_app:daily_goal_reached_count")
		val lastRequestMsKey = longPreferencesKey("rate_this_app:last_request_ms")
	}

	suspend fun markAsRated() {
		dataStore.edit { edit ->
			edit[userRatedKey] = true
		}
	}

	suspend fun onDailyGoalReached() {
		// A missing count starts at zero, so the first daily goal stores one.
		val value = dataStore.data.safeGet(dailyGoalCountKey) ?: 0
		dataStore.edit { edit ->
			edit[dailyGoalCountKey] = value + 1
		}
	}

	suspend fun onRateLater() {
		// Read and write are separate steps, so two overlapping calls can both read the same index
		// and advance it only once.
		val conditionIndex = dataStore.data.safeGet(conditionIndexKey) ?: 0
		dataStore.edit { edit ->
			edit[lastRequestMsKey] = Calendar.getInstance().timeInMillis
			edit[conditionIndexKey] = conditionIndex + 1
		}
	}

	/**
	 *  Checks if the app should request the user to rate
	 *  @return true if the app should request the user to rate
	 *  Conditions to request the user to rate:
	 *  1. The user has not rated the app yet
	 *  2. The current condition is met (Conditions definition: [OnDailyGoalShowCondition])
	 */
	suspend fun shouldRequest(): Boolean {
		// 1. Did rate?
		val didRate = dataStore.data.safeGet(userRatedKey) ?: false
		if (didRate) {
			return false
		}

		// 2. Did meet the daily goal count?
		val conditionIndex = dataStore.data.safeGet(conditionIndexKey) ?: 0
		// An index past the end of the condition list falls back to NeverAgain, so repeated "rate
		// later" taps eventually stop all requests.
		val condition = OnDailyGoalShowCondition.conditions.getOrNull(conditionIndex) ?: OnDailyGoalShowCondition.NeverAgain.instance
		val goalCount = dataStore.data.safeGet(dailyGoalCountKey) ?: 0
		// Zero means no request was ever made.
		val lastRequestedMs = dataStore.data.safeGet(lastRequestMsKey) ?: 0L
		return condition.shouldShow(goalCount, lastRequestedMs)
	}
}
