/*
 * Keeps the signed-in user's token, user record, chosen base and foreign languages and study
 * progress, reading each from Prefs into the injected cache on first access and writing to both on
 * change. Getters consult the cache first; only when it returns null do they load the stored
 * string, decode it through json.toObject and return whatever the cache then holds. Writers put to
 * Prefs before the cache, so later reads in the same process come from the cache. The
 * user-changing methods route through getUser and saveUser, and the language lookups build
 * UserLang values from the supplied Lang lists. clear resets the token, user and base language in
 * both stores, but leaves study progress and the value under "user:all_word_bank_count" in place.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyLocal.cache.UserLocalDataSourceCache

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

class UserLocalDataSourceImpl constructor(
    private val json: Json,
    private val cache: UserLocalDataSourceCache
) : UserLocalDataSource {

    override fun getToken(): String? {
        // A null cached token triggers a Prefs read on every call, so a token that was never
        // stored keeps going back to Prefs.
        if (cache.getAuthToken() == null) {
            cache.setAuthToken(Prefs.preferences.getString(KEY_USER_TOKEN, null))
        }
        return cache.getAuthToken()
    }

    override fun setToken(token: String?) {
        Prefs.put(KEY_USER_TOKEN, token)
        cache.setAuthToken(token)
    }

    override fun getUserLangId(): Int? {
        // -1 is returned when nothing is stored, so this Int? result is never null.
        return Prefs.preferences.getInt(
            "user:all_word_bank_count",
            -1
        )
    }

    override fun setUserLangIndex(level: Int) {
        Prefs.put("user:all_word_bank_count", level)
        cache.setLevelId(level)
    }

    override fun getUser(): User? {
        // Logs each cached subscription's flangId to Timber when Logger is enabled, and to Sentry
        // breadcrumbs either way; the result is unaffected.
        cache.getUser()?.let { user ->
            user.subscriptions?.forEach { sub ->
                "user from cache = ${sub.flangId}".also {
                    if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $it") })
                }
            }
        }
        // On a cache miss the stored JSON is decoded; with nothing stored the cache is set to
        // null, so the next call reads Prefs again.
        if (cache.getUser() == null) {
            val savedData = Prefs.preferences.getString(KEY_USER_USER, null)
            cache.setUser(
                savedData?.let {
                    json.toObject(savedData, User::class)
                }
            )
        }
        return cache.getUser()
    }

    override fun clear() {
        Prefs.put(KEY_USER_USER, null)
        Prefs.put(KEY_USER_BLANG, null)
        Prefs.put(KEY_USER_TOKEN, null)
        cache.setUser(null)
        cache.setFlang(null)
        cache.setBlang(null)
        cache.setAuthToken(null)
    }

    override fun updateLangsForUser(blangId: Long, flangs: List<Lang>, blangs: List<Lang>) {
        // Without a user only the base language is cached and stored.
        val user = getUser()
        if (user == null) {
            val foundBlang = blangs.firstOrNull { it.id == blangId }
            // If blangId is not in blangs, nothing is cached or stored.
            if (foundBlang == null) return

            cache.setBlang(UserLang(foundBlang.id, foundBlang.info.code))
            // Serializes what the cache now returns, which is the UserLang just set;
            // findUserLangForBlangs reads this key back only when there is no user.
            Prefs.put(KEY_USER_BLANG, json.toJson(cache.getBlang()))
            return
        }

        // With a user, the new blangId goes through saveUser, which also recaches the base and
        // foreign UserLang from the lists.
        saveUser(user.copy(blangId = blangId), flangs, blangs)
    }

    override fun updateUserLang(levelId: Int, flangs: List<Lang>, blangs: List<Lang>) {
        val user = getUser()
        if (user != null) {
            // levelId is stored in the user's timezone field; unlike updateUserLangs, a missing
            // user throws instead of being ignored.
            saveUser(user.copy(timezone = levelId), flangs, blangs)
        } else {
            throw RuntimeException("User is null")
        }
    }

    override fun updateUserLangs(level: Long, flangs: List<Lang>, blangs: List<Lang>) {
        val user = getUser()
        if (user != null) {
            // Does nothing when no user can be loaded.
            saveUser(user.copy(flangId = level), flangs, blangs)
        }
    }

    override fun saveUser(user: User, flangs: List<Lang>, blangs: List<Lang>) {
        "set user = $user".also {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $it") })
        }
        flangs.forEach {
            "user flang = ${it.info.id}".also {
                if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $it") })
            }
        }
        // Prefs is written before the cache; the cached user is read back only to log its
        // subscriptions.
        Prefs.put(KEY_USER_USER, json.toJson(user))
        cache.setUser(user)
        cache.getUser()?.let { user ->
            user.subscriptions?.forEach { sub ->
                "user to cache = ${sub.flangId}".also {
                    if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $it") })
                }
            }
        }

        // A flangId or blangId missing from the lists leaves the previously cached UserLang in
        // place rather than clearing it.
        flangs.firstOrNull { it.id == user.flangId }?.let { foundFlang ->
            cache.setFlang(UserLang(foundFlang.id, foundFlang.info.code))
        }
        blangs.firstOrNull { it.id == user.blangId }?.let { foundBlang ->
            cache.setBlang(UserLang(foundBlang.id, foundBlang.info.code))
        }

        // Analytics receives the user on every save.
        Analytics.setUser(user)
    }

    override fun findUserLangForBlangs(blangs: List<Lang>?): UserLang? {
        // A cached base language wins over both the user and the given list.
        if (cache.getBlang() == null) {
            val user = getUser()
            if (user != null) {
                // With a user, a null list or an unmatched blangId returns null without touching
                // the cache; the KEY_USER_BLANG fallback applies only when no user exists.
                val foundBlang = blangs?.firstOrNull { it.id == user.blangId } ?: return null
                cache.setBlang(UserLang(foundBlang.id, foundBlang.info.code))
            } else {
                val savedData = Prefs.preferences.getString(KEY_USER_BLANG, null)
                cache.setBlang(
                    savedData?.let { json.toObject(savedData, UserLang::class) }
                )
            }
        }
        return cache.getBlang()
    }

    override fun findUserLangForFlangs(flangs: List<Lang>): UserLang? {
        if (cache.getFlang() == null) {
            // The foreign language has no Prefs fallback: it is derived only from the user's
            // flangId and the given list.
            val user = getUser() ?: return null
            val foundFlang = flangs.firstOrNull { it.id == user.flangId } ?: return null
            cache.setFlang(UserLang(foundFlang.id, foundFlang.info.code))
        }
        return cache.getFlang()
    }

    override fun setStudyProgress(studyProgress: StudyProgress) {
        Prefs.put(KEY_USER_STUDY_PROGRESS, json.toJson(studyProgress))
        cache.setStudyProgress(studyProgress)
    }

    override fun getStudyProgress(): StudyProgress? {
        if (cache.getStudyProgress() == null) {
            // Declared outside the try so the failure event can include the raw stored string.
            var string: String? = null
            try {
                val savedData = Prefs.preferences.getString(KEY_USER_STUDY_PROGRESS, null)
                string = savedData
                val studyProgress =
                    savedData?.let { json.toObject(savedData, StudyProgress::class) }
                cache.setStudyProgress(studyProgress)
            } catch (e: Exception) {
                e.printStackTrace()
                Analytics.logFailureEvent(
                    name = "UserLocalDataSource getStudyProgress, $e, studyProgress: ${cache.getStudyProgress()}, saved: $string.",
                    throwable = e
                )
            }
        }
        return cache.getStudyProgress()
    }

    override fun selectLang(index: Int) {
        // index is written to userMotivation.dailyGoal; with no stored progress nothing happens,
        // and a null userMotivation is saved as null.
        getStudyProgress()?.let { studyProgress ->
            setStudyProgress(studyProgress.copy(userMotivation = studyProgress.userMotivation?.copy(dailyGoal = index)))
        }
    }

    companion object {
        /**
         * Prefs keys for the stored values; the level uses its own literal key in getUserLangId
         * and setUserLangIndex.
         */
        private const val KEY_USER_TOKEN = "user:user_token"
        private const val KEY_USER_USER = "user:user"
        private const val KEY_USER_BLANG = "user:blang"
        private const val KEY_USER_STUDY_PROGRESS = "user:study_progress"
    }
}
