/*
 * Stores the Level list as JSON in Prefs.instance and keeps the deserialized list in a
 * StudyLocalDataSourceCache. The cache is reached through a file-private levels property that maps
 * onto its getLevels and setLevels with an unchecked cast. getLevels loads lazily when that
 * property is null and logs the raw string and the element count; setLevels writes Prefs, then the
 * cache. The three last-unlocked values bypass the cache entirely.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyLocal.cache.StudyLocalDataSourceCache
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

// the cache keeps the levels behind its get/set pair
@Suppress("UNCHECKED_CAST")
private var StudyLocalDataSourceCache.levels: List<Level>?
    get() = getLevels() as List<Level>?
    set(value) = setLevels(value)

class StudyLocalDataSourceImpl(
    private val json: Json,
    private val cache: StudyLocalDataSourceCache
) : StudyLocalDataSource {

    override fun getLevels(): List<Level>? {
        // 조회를 시도여부 상관없이 호출시 도중에 변경된 정보가 캐싱에 반영되지 않음
        if (cache.levels == null) {
            // A null result here leaves the cache null, so the next call reads and logs again.
            val rawLevelsJson = Prefs.instance.get<String>(PREF_LEVEL_LIST_JSON)

            // Debug logging of the raw JSON
            val debugMessage1 = "[DEBUG-OBFUSCATION] StudyLocalDataSource.getLevels raw JSON (first 500 chars): ${rawLevelsJson?.take(500)}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage1")
            }
            // The breadcrumb is recorded even when Logger is disabled.
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@StudyLocalDataSourceImpl.describeSource()} -- $debugMessage1"
            })

            // Json.toList runs only on a non-null string; an empty list is cached and stops later
            // reloads.
            cache.levels =  rawLevelsJson?.let { json.toList(it, Level::class) }

            // Log deserialized result
            val debugMessage2 = "[DEBUG-OBFUSCATION] StudyLocalDataSource.getLevels deserialized: count=${cache.levels?.size}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage2")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@StudyLocalDataSourceImpl.describeSource()} -- $debugMessage2"
            })
        }
        return cache.levels
    }

    override fun setLevels(levels: List<Level>?) {
        // levels 의 모든 정보가 업데이트 될 것이므로 캐싱/별도저장에 문제가 없음. 이전 변경된 내용은 없음.
        val rawJson : String? = json.toJson(levels) // 원본 raw Json

        // Prefs is written before the cache, so a failed serialization above changes neither.
        Prefs.instance.put(PREF_LEVEL_LIST_JSON, rawJson)
        cache.levels = levels
    }

    // Not cached; each call reads Prefs under its own key.
    override fun getLastUnlockedLs(): Long? {
        return Prefs.instance.get<Long>(PREF_LAST_UNLOCKED_LS)
    }

    override fun getLastUnlockedMr(): Long? {
        return Prefs.instance.get<Long>(PREF_LAST_UNLOCKED_MR)
    }

    override fun getLastUnlockedLe(): Long? {
        return Prefs.instance.get<Long>(PREF_LAST_UNLOCKED_LE)
    }

    override fun setLastUnlockedLs(lessonId: Long?) {
        Prefs.instance.put(PREF_LAST_UNLOCKED_LS, lessonId)
    }

    override fun setLastUnlockedMr(lessonId: Long?) {
        Prefs.instance.put(PREF_LAST_UNLOCKED_MR, lessonId)
    }

    override fun setLastUnlockedLe(lessonId: Long?) {
        Prefs.instance.put(PREF_LAST_UNLOCKED_LE, lessonId)
    }

    // The level list uses a namespaced key while the three Long values use keys equal to their
    // constant names; changing any string orphans stored data.
    private companion object {
        const val PREF_LEVEL_LIST_JSON = "study:levels"
        const val PREF_LAST_UNLOCKED_LS = "PREF_LAST_UNLOCKED_LS"
        const val PREF_LAST_UNLOCKED_MR = "PREF_LAST_UNLOCKED_MR"
        const val PREF_LAST_UNLOCKED_LE = "PREF_LAST_UNLOCKED_LE"
    }
}
