/*
 * Stores the answers of an unfinished community profile setup in an injected preferences
 * DataStore, one string key per answer. List, set and birthday values are joined into delimited
 * strings on write and split back on read. Readers return null when safeGet yields nothing, and
 * the parsing readers also return null when the stored text is malformed or parses to nothing.
 * Each setter is a separate edit, and clear removes all of the keys in one edit.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunityProfileSetupStepFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    suspend fun setStep(step: String) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_STEP] = step
        }
    }

    suspend fun getStep(): String? {
        return dataStore.data.safeGet(KEY_SETUP_STEP)
    }

    suspend fun setBirthday(day: String, month: String, year: String) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_BIRTHDAY] = listOf(
                day,
                month,
                year
            ).joinToString("|")
        }
    }

    suspend fun getBirthday(): Triple<String, String, String>? {
        // Birthday is stored as "day|month|year", for example "5|3|1990". If any part contains
        // '|', the split gives more than three parts and the read returns null.
        val raw = dataStore.data.safeGet(KEY_SETUP_BIRTHDAY) ?: return null
        val parts = raw.split('|')
        // Guards against a value that does not hold exactly three fields.
        if (parts.size != 3) return null
        return Triple(parts[0], parts[1], parts[2])
    }

    suspend fun setGender(gender: String) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_GENDER] = gender
        }
    }

    suspend fun getGender(): String? {
        return dataStore.data.safeGet(KEY_SETUP_GENDER)
    }

    suspend fun setInterestIds(ids: List<Long>) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_INTERESTS] = ids.joinToString(",")
        }
    }

    suspend fun getInterestIds(): List<Long>? {
        val raw = dataStore.data.safeGet(KEY_SETUP_INTERESTS) ?: return null
        // Entries that are not numbers are dropped without an error. An empty list is written as
        // "", which splits to [""] and parses to nothing, so the read returns null.
        val values = raw.split(',')
            .mapNotNull { it.toLongOrNull() }
        return values.takeIf { it.isNotEmpty() }
    }

    suspend fun setNativeCode(code: String) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_NATIVE] = code
        }
    }

    suspend fun getNativeCode(): String? {
        return dataStore.data.safeGet(KEY_SETUP_NATIVE)
    }

    suspend fun setSpeakingCodes(codes: Set<String>) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_SPEAKING] = codes.joinToString(",")
        }
    }

    suspend fun getSpeakingCodes(): Set<String>? {
        val raw = dataStore.data.safeGet(KEY_SETUP_SPEAKING) ?: return null
        // Blank entries are removed, so an empty set that was written reads back as null, not as
        // an empty set. A code that contains ',' would come back split into two codes.
        val values = raw.split(',')
            .filter { it.isNotBlank() }
            .toSet()
        return values.takeIf { it.isNotEmpty() }
    }

    suspend fun setLearningCodes(codes: Set<String>) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_LEARNING] = codes.joinToString(",")
        }
    }

    suspend fun getLearningCodes(): Set<String>? {
        val raw = dataStore.data.safeGet(KEY_SETUP_LEARNING) ?: return null
        val values = raw.split(',')
            .filter { it.isNotBlank() }
            .toSet()
        return values.takeIf { it.isNotEmpty() }
    }

    suspend fun setName(name: String) {
        dataStore.edit { prefs ->
            prefs[KEY_SETUP_NAME] = name
        }
    }

    suspend fun getName(): String? {
        return dataStore.data.safeGet(KEY_SETUP_NAME)
    }

    suspend fun clear() {
        // All removals happen inside one edit, so readers see either every setup key or none of
        // them.
        dataStore.edit { prefs ->
            prefs.remove(KEY_SETUP_STEP)
            prefs.remove(KEY_SETUP_BIRTHDAY)
            prefs.remove(KEY_SETUP_GENDER)
            prefs.remove(KEY_SETUP_INTERESTS)
            prefs.remove(KEY_SETUP_NATIVE)
            prefs.remove(KEY_SETUP_SPEAKING)
            prefs.remove(KEY_SETUP_LEARNING)
            prefs.remove(KEY_SETUP_NAME)
        }
    }

    /**
     * These key names are the storage identities. Renaming one leaves earlier saved values under
     * the old name, where these readers no longer find them.
     */
    internal companion object {
        val KEY_SETUP_STEP = stringPreferencesKey("community_profile:setup_step")
        val KEY_SETUP_BIRTHDAY = stringPreferencesKey("community_profile:setup_birthday")
        val KEY_SETUP_GENDER = stringPreferencesKey("community_profile:setup_gender")
        val KEY_SETUP_INTERESTS = stringPreferencesKey("community_profile:setup_interests")
        val KEY_SETUP_NATIVE = stringPreferencesKey("community_profile:setup_native")
        val KEY_SETUP_SPEAKING = stringPreferencesKey("community_profile:setup_speaking")
        val KEY_SETUP_LEARNING = stringPreferencesKey("community_profile:setup_learning")
        val KEY_SETUP_NAME = stringPreferencesKey("community_profile:setup_name")
    }
}
