/*
 * Persists soft-nudge state in a Preferences DataStore: one-time "shown" flags for the daily-goal,
 * on-exit and second-day nudges, a flag requesting the premium screen after purchase, and the time
 * a guest session began. Each reader passes through safeGet and turns a null result into false,
 * and each writer runs as a single edit transaction. The second-day check returns true only after
 * recordGuestRegistrationDate has stored a time. resetAll removes every key, so all nudges become
 * eligible again.
 */
package com.dalrivan.speakly.core.speaklylocal.softnudge

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import java.util.Calendar
import javax.inject.Inject

class SoftNudgeFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    
    /**
     * Clear the premium after purchase flag
     */
    suspend fun clearPremiumAfterPurchase() {
        dataStore.edit {
            it.remove(KEY_SHOW_PREMIUM_AFTER_PURCHASE)
        }
    }
    
    suspend fun hasDailyGoalSoftNudgeBeenShown(): Boolean {
        return dataStore.data.safeGet(KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN) ?: false
    }
    
    suspend fun hasOnExitSoftNudgeBeenShown(): Boolean {
        return dataStore.data.safeGet(KEY_ON_EXIT_SOFT_NUDGE_SHOWN) ?: false
    }
    
    /**
     * Mark all default variants (daily goal, on exit, second day) as shown.
     */
    suspend fun markAllDefaultVariantsAsShown() {
        // The three nudge flags are set in one transaction; the premium flag and registration date
        // are left as they are.
        dataStore.edit {
            it[KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN] = true
            it[KEY_ON_EXIT_SOFT_NUDGE_SHOWN] = true
            it[KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN] = true
        }
    }
    
    suspend fun markDailyGoalSoftNudgeShown() {
        dataStore.edit {
            it[KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN] = true
        }
    }
    
    suspend fun markOnExitSoftNudgeShown() {
        dataStore.edit {
            it[KEY_ON_EXIT_SOFT_NUDGE_SHOWN] = true
        }
    }
    
    /**
     * Record the date when guest session was initiated.
     * Only written if no date has been stored yet.
     */
    suspend fun recordGuestRegistrationDate() {
        // A missing value and 0 both count as unrecorded, so the first call stores the current
        // time and later calls keep it; the read and the write are separate steps rather than one
        // edit.
        val existingDate = dataStore.data.safeGet(KEY_GUEST_REGISTRATION_DATE)
        if (existingDate == null || existingDate == 0L) {
            dataStore.edit {
                it[KEY_GUEST_REGISTRATION_DATE] = System.currentTimeMillis()
            }
        }
    }
    
    /**
     * The registration date is removed too, so after a reset the second-day nudge stays off until
     * a date is recorded again.
     */
    suspend fun resetAll() {
        dataStore.edit {
            it.remove(KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN)
            it.remove(KEY_ON_EXIT_SOFT_NUDGE_SHOWN)
            it.remove(KEY_SHOW_PREMIUM_AFTER_PURCHASE)
            it.remove(KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN)
            it.remove(KEY_GUEST_REGISTRATION_DATE)
        }
    }
    
    suspend fun setShowPremiumAfterPurchase() {
        dataStore.edit {
            it[KEY_SHOW_PREMIUM_AFTER_PURCHASE] = true
        }
    }
    
    /**
     * Check if the premium screen should be shown after purchase
     */
    suspend fun shouldShowPremiumAfterPurchase(): Boolean {
        return dataStore.data.safeGet(KEY_SHOW_PREMIUM_AFTER_PURCHASE) ?: false
    }
    
    suspend fun shouldShowSecondDaySoftNudge(): Boolean {
        val alreadyShown = dataStore.data.safeGet(KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN) ?: false
        if (alreadyShown) return false
        
        // With no recorded date, either absent or 0, the second-day nudge is never offered.
        val registrationDateMillis = dataStore.data.safeGet(KEY_GUEST_REGISTRATION_DATE) ?: return false
        if (registrationDateMillis == 0L) return false
        
        // Both calendars use the default time zone and compare calendar days, not elapsed hours. A
        // date stored at 23:50 gives true ten minutes later, after midnight, while one stored at
        // 00:10 gives false until the next midnight. Any later day qualifies, not only the next
        // one.
        val registrationDate = Calendar.getInstance().apply { timeInMillis = registrationDateMillis }
        val today = Calendar.getInstance()
        
        // Check if it's a different day
        val isDifferentDay = today.get(Calendar.YEAR) != registrationDate.get(Calendar.YEAR) ||
                             today.get(Calendar.DAY_OF_YEAR) != registrationDate.get(Calendar.DAY_OF_YEAR)
        
        return isDifferentDay
    }
    
    suspend fun markSecondDaySoftNudgeShown() {
        dataStore.edit {
            it[KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN] = true
        }
    }
    
    companion object {
        /**
         * The stored key names share the "soft_nudge:" prefix; changing a string leaves values
         * saved under the old name unread.
         */
        internal val KEY_DAILY_GOAL_SOFT_NUDGE_SHOWN = booleanPreferencesKey("soft_nudge:on_daily_goal_shown")
        internal val KEY_ON_EXIT_SOFT_NUDGE_SHOWN = booleanPreferencesKey("soft_nudge:on_exit_shown")
        internal val KEY_SHOW_PREMIUM_AFTER_PURCHASE = booleanPreferencesKey("soft_nudge:show_premium_after_purchase")
        internal val KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN = booleanPreferencesKey("soft_nudge:on_second_day_shown")
        internal val KEY_GUEST_REGISTRATION_DATE = longPreferencesKey("soft_nudge:guest_registration_date")
    }
}
