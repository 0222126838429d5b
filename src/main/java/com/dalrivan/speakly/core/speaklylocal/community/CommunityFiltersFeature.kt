/*
 * Stores community search filters and an advanced-intro flag in a Preferences DataStore, with each
 * key namespaced by the current user's id, or "unknown" when no user is loaded. Reads through
 * filters or get rebuild a CommunityFilters from the stored values and fill in defaults for
 * missing entries. set writes every field in a single atomic edit. Id sets are stored as decimal
 * strings and parsed back on read.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class CommunityFiltersFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val userLocalDataSource: UserLocalDataSource,
) {
    // Scope keys under the active user id so each account keeps its own filters.
    internal suspend fun userSuffix(): String =
        userLocalDataSource.getUser()?.userId?.toString() ?: "unknown"

    /**
     * Keys follow community_filters:<suffix>:<field>, so user 42's lower age bound lives under
     * community_filters:42:age_from.
     */
    private fun practiceWithKey(suffix: String) = stringPreferencesKey("community_filters:$suffix:practice_with")
    private fun ageFromKey(suffix: String) = intPreferencesKey("community_filters:$suffix:age_from")
    private fun ageToKey(suffix: String) = intPreferencesKey("community_filters:$suffix:age_to")
    private fun nativeLanguagesKey(suffix: String) = stringSetPreferencesKey("community_filters:$suffix:native_languages")
    private fun speakingLanguagesKey(suffix: String) = stringSetPreferencesKey("community_filters:$suffix:speaking_languages")
    private fun learningLanguagesKey(suffix: String) = stringSetPreferencesKey("community_filters:$suffix:learning_languages")
    private fun interestsKey(suffix: String) = stringSetPreferencesKey("community_filters:$suffix:interests")

    /**
     * The suffix is fetched again inside map on every DataStore emission, and distinctUntilChanged
     * drops results that compare equal to the previous one.
     */
    val filters: Flow<CommunityFilters> = dataStore.data
        .map { prefs -> prefs.toFilters(userSuffix()) }
        .distinctUntilChanged()

    /**
     * Takes a single snapshot and applies the same defaults as filters.
     */
    suspend fun get(): CommunityFilters = dataStore.data.first().toFilters(userSuffix())

    suspend fun set(filters: CommunityFilters) {
        // The suffix is resolved once, before the edit, so all seven keys in this write go under
        // the same user.
        val suffix = userSuffix()
        dataStore.edit { prefs ->
            prefs[practiceWithKey(suffix)] = filters.practiceWith.apiValue
            prefs[ageFromKey(suffix)] = filters.ageFrom
            prefs[ageToKey(suffix)] = filters.ageTo
            prefs[nativeLanguagesKey(suffix)] = filters.nativeLanguageIds.toStrings()
            prefs[speakingLanguagesKey(suffix)] = filters.speakingLanguageIds.toStrings()
            prefs[learningLanguagesKey(suffix)] = filters.learningLanguageIds.toStrings()
            prefs[interestsKey(suffix)] = filters.interestIds.toStrings()
        }
        logEvent("[community-filters] set for user $suffix: $filters")
    }

    /**
     * Uses the same per-user prefix as the filter keys but is stored separately, so set never
     * overwrites it.
     */
    internal fun advancedIntroSeenKey(suffix: String) =
        booleanPreferencesKey("community_filters:$suffix:advanced_intro_seen")

    /** True once the advanced intro has been marked seen for the current user. */
    val advancedIntroSeen: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[advancedIntroSeenKey(userSuffix())] == true }
        .distinctUntilChanged()

    /**
     * Writing true again on a later call leaves the stored value unchanged.
     */
    suspend fun markAdvancedIntroSeen() {
        val suffix = userSuffix()
        dataStore.edit { prefs -> prefs[advancedIntroSeenKey(suffix)] = true }
        logEvent("[community-filters] advanced intro seen for user $suffix")
    }

    /**
     * A missing key gives ageFrom 18, ageTo 100 or an empty id set. A missing practiceWith reaches
     * fromApiValue as null.
     */
    internal fun Preferences.toFilters(suffix: String): CommunityFilters = CommunityFilters(
        practiceWith = CommunityPracticeWith.fromApiValue(this[practiceWithKey(suffix)]),
        ageFrom = this[ageFromKey(suffix)] ?: 18,
        ageTo = this[ageToKey(suffix)] ?: 100,
        nativeLanguageIds = this[nativeLanguagesKey(suffix)].toIds(),
        speakingLanguageIds = this[speakingLanguagesKey(suffix)].toIds(),
        learningLanguageIds = this[learningLanguagesKey(suffix)].toIds(),
        interestIds = this[interestsKey(suffix)].toIds(),
    )

    /**
     * Entries that do not parse as Long are skipped, so {"5","x","7"} becomes {5,7}. A missing set
     * becomes an empty set.
     */
    private fun Set<String>?.toIds(): Set<Long> =
        this?.mapNotNullTo(LinkedHashSet()) { it.toLongOrNull() } ?: emptySet()

    /**
     * This is the inverse of toIds. LinkedHashSet keeps the caller's iteration order.
     */
    private fun Set<Long>.toStrings(): Set<String> = mapTo(LinkedHashSet()) { it.toString() }
}
