/*
 * Persists the user's profile, base and foreign language choices, token and study progress in a
 * Preferences DataStore, storing objects as JSON strings and reading the token as a plain string.
 * Each getter checks the injected in-memory cache first, then falls back to DataStore and fills
 * the cache on a hit. Setters write to DataStore before updating the cache. Language methods take
 * the available Lang lists and turn stored ids into UserLang values by matching Lang.id. While a
 * user record exists, the blang lives inside it, and KEY_BLANG is read or written only when no
 * user is stored.
 */
package com.dalrivan.speakly.core.speaklylocal.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang
import javax.inject.Inject

class UserLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
    private val cache: UserLocalDataSourceCache,
    private val analytics: SpeaklyAnalytics
) : UserLocalDataSource {

    /**
     * All keys share the "user:" prefix and are internal, so code elsewhere in the module can
     * reach the same entries.
     */
    companion object {
        internal val KEY_USER = stringPreferencesKey("user:user")
        internal val KEY_BLANG = stringPreferencesKey("user:blang")
        internal val KEY_USER_TOKEN = stringPreferencesKey("user:user_token")
        internal val KEY_STUDY_PROGRESS = stringPreferencesKey("user:study_progress")
    }

    /**
     * Runs the DataStore edit first and then empties the in-memory cache; getUser also calls this
     * to discard a record it cannot parse.
     */
    override suspend fun clearUser() {
        dataStore.edit(UserLocalDataSourceImplClearUserClosure2())
        cache.clear()
    }

    override suspend fun getBlang(blangs: List<Lang>): UserLang? {
        if (cache.blang != null) {
            return cache.blang
        }
        val user = getUser()
        if (user != null) {
            blangs.find { it.id == user.blangId }?.let {
                cache.blang = UserLang(it.id, it.info.code)
            }
            // If the user's blangId is not in blangs, cache.blang is still null here, so this
            // returns null without consulting KEY_BLANG.
            return cache.blang
        }
        // Without a stored user, fall back to the separately saved blang
        cache.blang = dataStore.data.safeGet(KEY_BLANG)
            ?.let { json.toObject(it, UserLang::class) }
        return cache.blang
    }

    override suspend fun getFlang(flangs: List<Lang>): UserLang? {
        // The flang exists only inside the user record, so this returns null when no user is
        // stored or when its flangId is not in flangs.
        return cache.flang ?: getUser()?.let { user ->
            flangs.find { it.id == user.flangId }?.let {
                cache.flang = UserLang(it.id, it.info.code)
                cache.flang
            }
        }
    }

    override suspend fun getStudyProgress(): StudyProgress? {
        return cache.studyProgress
            ?: dataStore.data.safeGet(KEY_STUDY_PROGRESS)
                ?.let { json.toObject(it, StudyProgress::class) }
                ?.also { cache.studyProgress = it }
    }

    /**
     * The token is read as a raw string, with no JSON step.
     */
    override suspend fun getToken(): String? {
        return cache.token
            ?: dataStore.data.safeGet(KEY_USER_TOKEN)
                ?.also { cache.token = it }
    }

    override suspend fun getUser(): User? {
        return cache.user
            ?: dataStore.data.safeGet(KEY_USER)
                ?.let {
                    // A parse failure lands in the catch, which reports the error, wipes stored
                    // data through clearUser and returns null, so callers see no user instead of
                    // an exception.
                    try {
                        json.toObject(it, User::class).also { user -> cache.user = user }
                    } catch (e: Exception) {
                        // Stored user could not be deserialized: clear the corrupt data.
                        logEvent("Failed to deserialize User from DataStore, clearing corrupt data: $e")
                        analytics.report(e, "Failed to deserialize User from DataStore, clearing corrupt data")
                        clearUser()
                        null
                    }
                }
    }

    override suspend fun setBlang(blangId: Long, flangs: List<Lang>, blangs: List<Lang>) {
        // setUser returns Unit, so the run branch executes only when no user is stored; there, a
        // blangId not found in blangs saves nothing.
        getUser()?.let {
            setUser(it.copy(blangId = blangId), flangs, blangs)
        } ?: run {
            blangs.find { it.id == blangId }?.let { blang ->
                cache.blang = UserLang(blang.id, blang.info.code)
                logEvent("saving blang: ${cache.blang}")
                dataStore.edit {
                    it[KEY_BLANG] = json.toJson(cache.blang)
                }
            }
        }
    }

    override suspend fun setDailyGoal(dailyGoalPoints: Int) {
        // Does nothing when no progress is stored; if userMotivation is null it stays null, so the
        // new goal is not kept.
        getStudyProgress()?.let { studyProgress ->
            setStudyProgress(
                studyProgress.copy(
                    userMotivation = studyProgress.userMotivation?.copy(
                        dailyGoal = dailyGoalPoints
                    )
                )
            )
        }
    }

    override suspend fun setFlang(flangId: Long, flangs: List<Lang>, blangs: List<Lang>) {
        // Unlike setBlang, nothing is saved when no user exists.
        getUser()?.let {
            setUser(it.copy(flangId = flangId), flangs, blangs)
        }
    }

    override suspend fun setStudyProgress(studyProgress: StudyProgress) {
        dataStore.edit {
            it[KEY_STUDY_PROGRESS] = json.toJson(studyProgress)
        }
        cache.studyProgress = studyProgress
    }

    override suspend fun setTimezone(
        timezoneOffset: Int,
        flangs: List<Lang>,
        blangs: List<Lang>
    ) {
        // Without a stored user, the immediately invoked lambda throws IllegalStateException
        // through error().
        getUser()?.let {
            setUser(it.copy(timezone = timezoneOffset), flangs, blangs)
        } ?: {
            error("User is null")
        }()
    }

    override suspend fun setToken(token: String) {
        dataStore.edit(UserLocalDataSourceImplSetTokenClosure2(token))
        cache.token = token
    }

    override suspend fun setUser(user: User, flangs: List<Lang>, blangs: List<Lang>) {
        dataStore.edit { it[KEY_USER] = json.toJson(user) }
        cache.user = user
        // An id missing from its list leaves the previously cached value in place; for example, a
        // flangId of 5 absent from flangs keeps the old cache.flang.
        flangs.find { it.id == user.flangId }?.let {
            cache.flang = UserLang(it.id, it.info.code)
        }
        blangs.find { it.id == user.blangId }?.let {
            cache.blang = UserLang(it.id, it.info.code)
        }
    }

    /**
     * Changes only the cached user, so the DataStore copy keeps the old flags until setUser writes
     * the user again; a null cached user stays null.
     */
    override fun updateCardPreferencesInCache(
        isWriteCardsDisabled: Boolean,
        isSpeakingCardsDisabled: Boolean
    ) {
        val currentUser = cache.user
        cache.user = currentUser?.copy(
            isWritingCardsDisabled = isWriteCardsDisabled,
            isSpeakingCardsDisabled = isSpeakingCardsDisabled
        )
    }
}
