/*
 * Copies values from the app's old SharedPreferences file into the Preferences DataStore under new
 * key names, converting types where needed. Under the DataMigration contract, DataStore calls
 * shouldMigrate first. It runs migrate only when that returns true, and calls cleanUp after the
 * migrated data has been written. Each typed helper writes a value only when the new key is not
 * yet set and the old value has a type it accepts. Values already in DataStore therefore win, and
 * a repeated run does not overwrite them. Old keys not named in migrate are not carried over, and
 * cleanUp deletes them with the file.
 */
package com.dalrivan.speakly.core.speaklylocal.migration

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Migration from old SharedPreferences to DataStore.
 *
 * This migration:
 * 1. Reads all existing SharedPreferences keys
 * 2. Maps them to new DataStore keys
 * 3. Writes them to DataStore
 * 4. Deletes the old SharedPreferences file
 */
class V1SharedPreferencesMigration(
    private val context: Context,
) : DataMigration<Preferences> {

    /**
     * Builds the package name plus "_preferences", which is the platform's naming for default
     * shared preferences. A package a.b yields "a.b_preferences".
     */
    private val sharedPrefsName = "${context.packageName}$SHARED_PREFERENCES_SUFFIX"

    private fun MutablePreferences.migrateString(
        sharedPrefs: Map<String, *>,
        oldKey: String,
        newKey: String,
    ) {
        val key = stringPreferencesKey(newKey)
        // Skips keys that DataStore already holds, so a newer DataStore value is never replaced by
        // an old one.
        if (key !in this) {
            (sharedPrefs[oldKey] as? String)?.let {
                this[key] = it
            }
        }
    }

    private fun MutablePreferences.migrateBoolean(
        sharedPrefs: Map<String, *>,
        oldKey: String,
        newKey: String,
    ) {
        val key = booleanPreferencesKey(newKey)
        // A missing old key or a non-Boolean value leaves the new key unset.
        if (key !in this) {
            (sharedPrefs[oldKey] as? Boolean)?.let {
                this[key] = it
            }
        }
    }

    private fun MutablePreferences.migrateLong(
        sharedPrefs: Map<String, *>,
        oldKey: String,
        newKey: String,
    ) {
        val key = longPreferencesKey(newKey)
        if (key !in this) {
            // An Int is widened, so a stored 5 becomes 5L. Any other type, or a missing key, is
            // silently skipped.
            when (val value = sharedPrefs[oldKey]) {
                is Long -> this[key] = value
                is Int -> this[key] = value.toLong()
            }
        }
    }

    private fun MutablePreferences.migrateInt(
        sharedPrefs: Map<String, *>,
        oldKey: String,
        newKey: String,
    ) {
        val key = intPreferencesKey(newKey)
        if (key !in this) {
            // A Long is narrowed with toInt, which keeps only the low 32 bits: 4294967297L becomes
            // 1. Other types are skipped.
            when (val value = sharedPrefs[oldKey]) {
                is Int -> this[key] = value
                is Long -> this[key] = value.toInt()
            }
        }
    }

    private fun MutablePreferences.migrateFloat(
        sharedPrefs: Map<String, *>,
        oldKey: String,
        newKey: String,
    ) {
        val key = floatPreferencesKey(newKey)
        if (key !in this) {
            // An Int or Long is converted to Float, so 3 becomes 3.0f. A very large Long may lose
            // precision this way.
            when (val value = sharedPrefs[oldKey]) {
                is Float -> this[key] = value
                is Int -> this[key] = value.toFloat()
                is Long -> this[key] = value.toFloat()
            }
        }
    }

    /**
     * Ignores currentData and decides only from the old file. Once cleanUp has deleted it, all()
     * is empty and the migration is not run again.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val sharedPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        // Opening a file that does not exist gives an empty map, so fresh installs return false.
        val hasOldPrefs = sharedPrefs.all.isNotEmpty()

        if (hasOldPrefs) {
            Log.d(
                TAG,
                "SharedPreferences migration needed: ${sharedPrefs.all.size} keys found"
            )
        }

        return hasOldPrefs
    }

    @Suppress("ktlint:standard:max-line-length")
    override suspend fun migrate(currentData: Preferences): Preferences {
        // The same file name as shouldMigrate and cleanUp, so all three act on one file.
        val oldPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        val allPrefs = oldPrefs.all

        // The count covers every old key, including ones that no mapping below copies.
        Log.d(TAG, "Migrating ${allPrefs.size} SharedPreferences keys to DataStore")

        // Works on a mutable copy of the current data, so entries not touched here stay as they
        // are. The apply block fills the copy, and toPreferences turns it back into an immutable
        // result.
        return currentData.toMutablePreferences().apply {
            // User core data
            migrateString(allPrefs, "user:user_token", "user:user_token")
            // Here the old and new names are equal, so only the typed copy and the already-set
            // check take effect.
            migrateString(allPrefs, "user:user", "user:user")
            migrateString(allPrefs, "user:blang", "user:blang")
            migrateString(allPrefs, "user:study_progress", "user:study_progress")
            migrateString(allPrefs, "study:levels", "study:levels")
            migrateString(allPrefs, "global:flangs", "global:flangs")
            migrateString(allPrefs, "global:blangs", "global:blangs")

            // User progress
            migrateLong(allPrefs, "PREF_LAST_UNLOCKED_LE", "study:last_unlocked_led")
            // Each of these accepts a stored Int as well, widening it to Long.
            migrateLong(allPrefs, "PREF_LAST_UNLOCKED_LS", "study:last_unlocked_ls")
            migrateLong(allPrefs, "PREF_LAST_UNLOCKED_MR", "study:last_unlocked_mr")
            migrateBoolean(allPrefs, "pref_sound_effects", "sound:effects")
            migrateBoolean(allPrefs, "classroom.LJ_visited", "classroom:lj_visited")
            // The stored boolean is copied unchanged under the new name.
            migrateBoolean(
                allPrefs,
                "PREF_STREAK_RECOVERY_SHOWN",
                "classroom:should_show_streak_recovery"
            )
            // Accepts a stored Long too, narrowed as migrateInt describes.
            migrateInt(
                allPrefs,
                "classroom.last_celebrated_chapter",
                "classroom:last_celebrated_chapter"
            )

            // Soft nudges
            migrateBoolean(
                allPrefs,
                "PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN",
                "soft_nudge:on_daily_goal_shown"
            )
            migrateBoolean(
                allPrefs,
                "PREF_ON_EXIT_SOFT_NUDGE_SHOWN",
                "soft_nudge:on_exit_shown"
            )
            migrateBoolean(
                allPrefs,
                "PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE",
                "soft_nudge:show_premium_after_purchase"
            )
            migrateBoolean(
                allPrefs,
                "PREF_ON_SECOND_DAY_SOFT_NUDGE_SHOWN",
                "soft_nudge:on_second_day_shown"
            )
            // Copies the stored number as is, with no unit conversion.
            migrateLong(
                allPrefs,
                "PREF_GUEST_REGISTRATION_DATE",
                "soft_nudge:guest_registration_date"
            )

            // Analytics consents
            migrateBoolean(
                allPrefs,
                "analytics.fa_analytics_consents_granted",
                "consent:analytics"
            )
            migrateBoolean(
                allPrefs,
                "analytics.fa_ads_consents_granted",
                "consent:personalized_ads"
            )
            migrateBoolean(
                allPrefs,
                "analytics.fa_consents_dialog_shown",
                "consent:dialog_shown"
            )

            // Learning focus
            migrateBoolean(
                allPrefs,
                "learningFocus_should_introduce_feature",
                "learning_focus:should_introduce_feature"
            )
            // A value present under the new key already keeps its current DataStore value.
            migrateInt(allPrefs, "learningFocus_choice_id", "learning_focus:choice_id")
            migrateBoolean(allPrefs, "learningFocus_ask_daily", "learning_focus:ask_daily")
            migrateLong(
                allPrefs,
                "learningFocus_latest_daily_request_ts",
                "learning_focus:latest_daily_request_ts"
            )
            migrateBoolean(
                allPrefs,
                "PREF_SHOULD_SHOW_FIRST_DAY_GOAL",
                "learning_focus:should_show_first_day_goal"
            )

            // Rate this app
            migrateBoolean(
                allPrefs,
                "rate_this_app_PREF_USER_RATED_THE_APP",
                "rate_this_app:user_rated_the_app"
            )
            // Int values here go through the same Int or Long handling as the other migrateInt
            // calls.
            migrateInt(
                allPrefs,
                "rate_this_app_PREF_ON_DAILY_GOAL_SHOW_CONDITION_INDEX",
                "rate_this_app:condition_index"
            )
            migrateInt(
                allPrefs,
                "rate_this_app_PREF_DAILY_GOAL_REACHED_COUNT",
                "rate_this_app:daily_goal_reached_count"
            )
            migrateLong(
                allPrefs,
                "rate_this_app_PREF_LAST_REQUEST_MS",
                "rate_this_app:last_request_ms"
            )

            // Info cards
            migrateBoolean(allPrefs, "info_card.1st_nwc", "info_card:1st_nwc")
            migrateBoolean(
                allPrefs,
                "info_card.1st_write_or_speak_card",
                "info_card:1st_write_or_speak_card"
            )

            // Study area
            migrateBoolean(
                allPrefs,
                "studyArea.myAiTutorClicked",
                "my_ai_tutor:button_clicked"
            )
            // Coordinates stored as Int or Long are converted to Float, so both axes migrate even
            // if they were saved as whole numbers.
            migrateFloat(allPrefs, "studyArea_aiBtnX", "my_ai_tutor:button_x")
            migrateFloat(allPrefs, "studyArea_aiBtnY", "my_ai_tutor:button_y")

            // Paywall
            migrateBoolean(
                allPrefs,
                "PREF_SHOULD_ANIMATE_PAYWALL_ICON",
                "PREF_SHOULD_ANIMATE_PAYWALL_ICON"
            )

            // Purchase popup
            migrateString(
                allPrefs,
                "purchasePopup_appStartDate",
                "purchase_popup_feature:appStartDate"
            )
            // This counter pairs with the date string above; each is copied on its own, so one can
            // migrate while the other is absent.
            migrateInt(
                allPrefs,
                "purchasePopup_appStartDailyCount",
                "purchase_popup_feature:appStartDailyCount"
            )

            // Study popups
            migrateString(
                allPrefs,
                "studyPopups:latestExercise",
                "studyPopups:latestExercise"
            )
            // The old key uses a dot separator and the new one a colon; only the exact old string
            // is looked up.
            migrateBoolean(
                allPrefs,
                "classroom.should_show_study_reminder",
                "study_reminder:should_show"
            )
            migrateBoolean(
                allPrefs,
                "PREFS_LRM_WAS_OPENED",
                "study:listening_review_info_shown"
            )
        }.toPreferences().also {
            // Logged only after toPreferences returns; an exception in the block would propagate
            // to DataStore before this runs.
            Log.d(TAG, "SharedPreferences migration completed successfully")
        }
    }

    /**
     * Removing the whole file is what stops shouldMigrate from returning true on later starts.
     */
    override suspend fun cleanUp() {
        context.deleteSharedPreferences(sharedPrefsName)
        Log.d(TAG, "Old SharedPreferences file deleted")
    }

    companion object {
        /**
         * Shared log tag for the three migration steps.
         */
        private const val TAG = "V1PrefsMigration"
        /**
         * Appended to the package name to form the old file name.
         */
        private const val SHARED_PREFERENCES_SUFFIX = "_preferences"
    }
}
