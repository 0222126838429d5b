/*
 * Keeps the study screen's local state in a Preferences DataStore: the level list as serialized
 * JSON, three last-unlocked IDs, a one-time listening-review flag and a write-card tooltip
 * countdown. The level list and the review flag also go through an in-memory cache, which is
 * filled on the first read and updated only after a successful DataStore edit. The ID and tooltip
 * values are read straight from DataStore flows each time. Calling initWriteCardTooltipShowsLeft
 * first stores the starting count, and the decrement never goes below zero.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.editNullable
import com.dalrivan.speakly.core.speaklymodel.Level
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class StudyLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
    private val cache: StudyLocalDataSourceCache,
) : StudyLocalDataSource {

    /**
     * Each collection emits exactly one value and completes. On a cache miss it reads the first
     * DataStore snapshot, turns the stored text into a Level list and caches it. Null stored data
     * caches null, so the next collection misses again and re-reads.
     */
    override val levels: Flow<List<Level>?>
        get() = flow {
            val cachedValue = cache.levels
            if (cachedValue != null) {
                emit(cachedValue)
            } else {
                val data = StudyLocalDataSourceImplGetLevelsInvokeSuspendInlinedMapClosure1x1(dataStore.data).first()
                val deserialized = data?.let { json.toList(it, Level::class) }
                cache.levels = deserialized
                emit(deserialized)
            }
        }

    /**
     * The cache is assigned only after edit returns, so if the write throws, readers keep the old
     * cached list.
     */
    override suspend fun setLevels(levels: List<Level>?) {
        val serializedValue = json.toJson(levels)
        dataStore.edit(StudyLocalDataSourceImplSetLevelsClosure2(serializedValue))
        cache.levels = levels
    }

    /**
     * DataStore emits a new snapshot on every edit to any key, so distinctUntilChanged drops
     * repeats caused by changes to other keys.
     */
    override val lastUnlockedLeID: Flow<Long?>
        get() = StudyLocalDataSourceImplGetLastUnlockedLeIDInlinedMapClosure(dataStore.data).distinctUntilChanged()

    override val lastUnlockedLsID: Flow<Long?>
        get() = StudyLocalDataSourceImplGetLastUnlockedLsIDInlinedMapClosure(dataStore.data).distinctUntilChanged()

    override val lastUnlockedMrID: Flow<Long?>
        get() = StudyLocalDataSourceImplGetLastUnlockedMrIDInlinedMapClosure(dataStore.data).distinctUntilChanged()

    override suspend fun setLastUnlockedLeID(id: Long?) {
        dataStore.editNullable(KEY_LAST_UNLOCKED_LE, id)
    }

    override suspend fun setLastUnlockedLsID(id: Long?) {
        dataStore.editNullable(KEY_LAST_UNLOCKED_LS, id)
    }

    override suspend fun setLastUnlockedMrID(id: Long?) {
        dataStore.editNullable(KEY_LAST_UNLOCKED_MR, id)
    }

    /**
     * The flag is persisted first and cached second, so the cache never claims true while the
     * stored value is still unwritten.
     */
    override suspend fun setListeningReviewInfoShown() {
        dataStore.edit(StudyLocalDataSourceImplSetListeningReviewInfoShownClosure2())
        cache.listeningReviewInfoShown = true
    }

    /**
     * Any cached value, including false, is returned without touching DataStore. Only a null cache
     * triggers a single read, whose result is then cached.
     */
    override suspend fun wasListeningReviewInfoShown(): Boolean {
        return cache.listeningReviewInfoShown
            ?: StudyLocalDataSourceImplWasListeningReviewInfoShownInlinedMapClosure(dataStore.data).first()
                .also { cache.listeningReviewInfoShown = it }
    }

    // Write card tooltip methods
    override suspend fun initWriteCardTooltipShowsLeft() {
        // A write happens only when no count is stored yet, so a count that has already been
        // decremented, even to 0, is never reset.
        val current = StudyLocalDataSourceImplInitWriteCardTooltipShowsLeftInlinedMapClosure(dataStore.data).first()
        if (current == null) {
            dataStore.edit(StudyLocalDataSourceImplInitWriteCardTooltipShowsLeftClosure3())
        }
    }

    /**
     * Unlike the ID flows, this one is not passed through distinctUntilChanged, so a collector may
     * get the same count again.
     */
    override val writeCardTooltipShowsLeft: Flow<Int>
        get() = StudyLocalDataSourceImplGetWriteCardTooltipShowsLeftInlinedMapClosure(dataStore.data)

    override suspend fun decrementWriteCardTooltipShowsLeft() {
        Log.d("StudyLocalDataSource", "\uD83D\uDD3D decrementWriteCardTooltipShowsLeft() START")
        // Reading and writing inside one edit block keeps the decrement atomic. A missing key
        // counts as 3, so the first call stores 2. Going from 1 gives 0, and later calls leave 0
        // unchanged.
        dataStore.edit { preferences ->
            val current = preferences[KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT] ?: DEFAULT_TOOLTIP_SHOWS_LEFT
            Log.d("StudyLocalDataSource", "\uD83D\uDD3D Current value in DataStore: $current")
            if (current > 0) {
                preferences[KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT] = current - 1
                Log.d("StudyLocalDataSource", "\uD83D\uDD3D Set new value: ${current - 1}")
            } else {
                Log.d("StudyLocalDataSource", "\uD83D\uDD3D Already at 0, not decrementing")
            }
        }
        Log.d("StudyLocalDataSource", "\uD83D\uDD3D decrementWriteCardTooltipShowsLeft() END")
    }

    /**
     * The keys are internal, so other code in the module can address the same preference entries.
     */
    companion object {
        private const val DEFAULT_TOOLTIP_SHOWS_LEFT = 3

        internal val KEY_LEVELS = stringPreferencesKey("study:levels")
        internal val KEY_LAST_UNLOCKED_LE = longPreferencesKey("study:last_unlocked_led")
        internal val KEY_LAST_UNLOCKED_LS = longPreferencesKey("study:last_unlocked_ls")
        internal val KEY_LAST_UNLOCKED_MR = longPreferencesKey("study:last_unlocked_mr")
        internal val KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT = intPreferencesKey("study:write_card_tooltip_shows_left")
        internal val KEY_LISTENING_REVIEW_INFO_SHOWN = booleanPreferencesKey("study:listening_review_info_shown")
    }
}
