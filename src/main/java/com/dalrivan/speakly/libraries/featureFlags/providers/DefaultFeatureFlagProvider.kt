/*
 * Loads the bundled default flags from the raw resource `default_feature_flags` and parses it as a
 * JSON `Map<String, String>` with the injected `Json`. The whole map replaces `flags`, then
 * `loaded` is set and the entries are logged. `initObservable` runs the load lazily on
 * subscription, wrapped by `mapToResource` and `processErrors`. `reinit` repeats the load at once
 * on the calling thread. Until one of them succeeds, `flags` is empty, and `getString` throws for
 * any key, so callers should check `contains` first.
 */
package com.dalrivan.speakly.libraries.featureFlags.providers

import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.featureFlags.R
import com.dalrivan.speakly.libraries.featureFlags.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import io.reactivex.Observable
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal class DefaultFeatureFlagProvider(
    override val priority: Int,
    override val order: Int,
) : FeatureFlagProvider {
    /**
     * Becomes true only after a read and parse succeed, and nothing here resets it.
     */
    var loaded = false

    private val json: Json by inject()

    /**
     * Replaced as a whole on each load, never changed in place.
     */
    private var flags: Map<String, String> = emptyMap()

    /**
     * Each access builds a new Observable, and each subscription reads the resource again.
     */
    override val initObservable: Observable<*>?
        get() = Observable.fromCallable {
            val context = appContext
            flags = context
                .resources
                .openRawResource(R.raw.default_feature_flags)
                .bufferedReader()
                .use { it.readText() }
                .let {
                    // The anonymous `TypeToken` subclass keeps the generic map type that erasure
                    // would otherwise drop.
                    val mapType = object : TypeToken<Map<String, String>>() {}.type
                    json.toObject<Map<String, String>>(
                        it,
                        mapType
                    )
                }
            // Reached only if reading and parsing did not throw; a failure reaches subscribers as
            // an error for the wrappers below.
            loaded = true
            "FeatureFlags: DefaultFeatureFlagProvider: [${flags.entries.joinToString()}]"
                .let {
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: $it")
                    }
                    Sentry.addBreadcrumb(Breadcrumb("${describeSource()} -- $it"))
                }
        }
            .mapToResource()
            .processErrors()

    /**
     * Unlike `initObservable`, a read or parse exception here goes straight to the caller.
     */
    fun reinit() {
        val context = appContext
        flags = context
            .resources
            .openRawResource(R.raw.default_feature_flags)
            .bufferedReader()
            .use { it.readText() }
            .let {
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                json.toObject<Map<String, String>>(
                    it,
                    mapType
                )
            }
        loaded = true
        "FeatureFlags: DefaultFeatureFlagProvider: [${flags.entries.joinToString()}]"
            .let {
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $it")
                }
                Sentry.addBreadcrumb(Breadcrumb("${describeSource()} -- $it"))
            }
    }

    /**
     * `getValue` throws `NoSuchElementException` for an absent key, even though the interface
     * allows a null result.
     */
    override fun getString(flag: String) = flags.getValue(flag)

    // Bundled defaults are read-only; overrides are ignored.
    override fun setOverride(flag: String, value: String) {
    }

    override fun contains(flag: String) = flags.contains(flag)

    /**
     * True both before any load and when the resource holds an empty JSON object.
     */
    fun isEmpty() = flags.isEmpty()
}
