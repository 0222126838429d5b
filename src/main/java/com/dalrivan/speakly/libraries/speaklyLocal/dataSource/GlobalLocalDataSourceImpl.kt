/*
 * Keeps the flangs and blangs lists both as JSON strings in Prefs and as objects in a shared
 * GlobalLocalDataSourceCache. A get reads and deserializes the stored string only when the cached
 * list is null, and logs the result. A set serializes the list, stores it, then replaces the
 * cached list, and clear empties both places. Because null marks an unloaded cache, a missing key
 * is read again on every get.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyLocal.cache.GlobalLocalDataSourceCache
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class GlobalLocalDataSourceImpl constructor(
    private val json: Json,
    private val cache: GlobalLocalDataSourceCache,
) : GlobalLocalDataSource {
    override fun getFlangs(): List<Lang>? {
        // An empty list is cached and ends further Prefs reads, but a null result leaves this
        // branch taken on every call.
        if (cache.flangs == null) {
            val rawFlangsJson = Prefs.preferences.getString(PREF_FLANGS_LIST_JSON, null)

            // Debug logging of the raw JSON
            val debugMessage1 = "[DEBUG-OBFUSCATION] GlobalLocalDataSource.getFlangs raw JSON (first 500 chars): ${rawFlangsJson?.take(500)}"
            // Timber output depends on Logger.isEnabled, while the Sentry breadcrumb below is
            // added regardless and carries up to 500 characters of the stored JSON.
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage1")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@GlobalLocalDataSourceImpl.describeSource()} -- $debugMessage1"
            })

            // A null stored string skips deserialization and yields null; a non-null one goes
            // through Json.toList with Lang as the element type.
            val flnagsResult: List<Lang>? = rawFlangsJson?.let { json.toList(it, Lang::class) }
            cache.flangs = flnagsResult

            // Log deserialized result
            val debugMessage2 = "[DEBUG-OBFUSCATION] GlobalLocalDataSource.getFlangs deserialized: count=${cache.flangs?.size}, first=${cache.flangs?.firstOrNull()?.let { "id=${it.id}, info.id=${it.info?.id}, info.code=${it.info?.code}" }}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage2")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@GlobalLocalDataSourceImpl.describeSource()} -- $debugMessage2"
            })
        }
        // Returns whatever the cache holds now, whether loaded above or put there by setFlangs.
        return cache.flangs
    }

    override fun setFlangs(flangs: List<Lang>?) {
        // Serializes first and writes Prefs before the cache, so if serialization throws, neither
        // store changes.
        val rawJson : String? = json.toJson(flangs) // 원본 raw Json
        Prefs.put(PREF_FLANGS_LIST_JSON, rawJson)
        cache.flangs = flangs
    }

    /**
     * Mirrors getFlangs for the blangs key and cache slot, with the same null-means-reload rule
     * and logging.
     */
    override fun getBlangs(): List<Lang>? {
        if (cache.blangs == null) {
            val rawBlangsJson = Prefs.preferences.getString(PREF_BLANGS_LIST_JSON, null)

            // Debug logging of the raw JSON
            val debugMessage1 = "[DEBUG-OBFUSCATION] GlobalLocalDataSource.getBlangs raw JSON (first 500 chars): ${rawBlangsJson?.take(500)}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage1")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@GlobalLocalDataSourceImpl.describeSource()} -- $debugMessage1"
            })

            val blangsResult: List<Lang>? = rawBlangsJson?.let { json.toList(it, Lang::class) }
            cache.blangs = blangsResult

            // Log deserialized result
            val debugMessage2 = "[DEBUG-OBFUSCATION] GlobalLocalDataSource.getBlangs deserialized: count=${cache.blangs?.size}, first=${cache.blangs?.firstOrNull()?.let { "id=${it.id}, info.id=${it.info?.id}, info.code=${it.info?.code}" }}"
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $debugMessage2")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                message = "${this@GlobalLocalDataSourceImpl.describeSource()} -- $debugMessage2"
            })
        }
        return cache.blangs
    }

    /**
     * Same write order as setFlangs: Prefs first, then the cache.
     */
    override fun setBlangs(blangs: List<Lang>?) {
        val rawJson : String? = json.toJson(blangs) // 원본 raw Json
        Prefs.put(PREF_BLANGS_LIST_JSON, rawJson)
        cache.blangs = blangs
    }

    /**
     * Writes null under both keys and nulls both cache slots, so the next get goes back to Prefs
     * for each list.
     */
    override fun clear() {
        Prefs.put(PREF_FLANGS_LIST_JSON, null)
        Prefs.put(PREF_BLANGS_LIST_JSON, null)
        cache.flangs = null
        cache.blangs = null
    }

    /**
     * Keys for the stored JSON; renaming one leaves data written under the old key unread.
     */
    private companion object {
        const val PREF_FLANGS_LIST_JSON = "global:flangs"
        const val PREF_BLANGS_LIST_JSON = "global:blangs"
    }
}
