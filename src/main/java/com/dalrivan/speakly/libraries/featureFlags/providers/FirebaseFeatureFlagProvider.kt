/*
 * Supplies flags from Firebase Remote Config, fetching and activating the remote values and then
 * copying every key into `flags` as a string. The Remote Config instance is created lazily, with a
 * zero minimum fetch interval and a 15-second fetch timeout. `initObservable` defers the fetch
 * until subscription, sends failures to `Analytics` and then passes them through `mapToResource`
 * and `processErrors`. Lookups read only the copied map, so they show whatever was fetched last.
 * `getString` throws for keys that are absent.
 */
package com.dalrivan.speakly.libraries.featureFlags.providers

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyRemote.firebase.toObservable
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import io.reactivex.Observable
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal class FirebaseFeatureFlagProvider(
    override val priority: Int,
    override val order: Int,
) : FeatureFlagProvider {
    var loaded = false

    /**
     * Lazy, so Firebase is first touched on the first subscription to `initObservable`.
     */
    private val firebase: FirebaseRemoteConfig by lazy {
        Firebase
            .remoteConfig
            .also {
                val configSettings = remoteConfigSettings {
                    // A zero interval means each fetch asks the server instead of reusing a cached
                    // result.
                    minimumFetchIntervalInSeconds = 0
                    fetchTimeoutInSeconds = 15
                }
                it.setConfigSettingsAsync(configSettings)
            }
    }

    private var flags: Map<String, String> = emptyMap()

    override val initObservable: Observable<*>?
        get() = Observable.defer {
            firebase
                .fetchAndActivate()
                .toObservable()
                .map {
                    // This copies every key Remote Config reports as active, converted with
                    // `asString()`, replacing the earlier map.
                    flags = firebase.all.mapValues { (_, value) -> value.asString() }
                    loaded = true
                    "FeatureFlags: RemoteFeatureFlagProvider: [${flags.entries.joinToString()}]"
                        .let {
                            if (Logger.isEnabled) {
                                Timber.d("${describeSource()}: $it")
                            }
                            Sentry.addBreadcrumb(Breadcrumb("${describeSource()} -- $it"))
                        }
                }
        }
            .doOnError {
                // This sees fetch and mapping errors before `mapToResource` turns them into a
                // resource value.
                Analytics.logError(it)
            }
            .mapToResource()
            .processErrors()

    /**
     * `getValue` throws `NoSuchElementException` if the key was not in the last fetch.
     */
    override fun getString(flag: String) = flags.getValue(flag)

    // Remote values are read-only; overrides are ignored.
    override fun setOverride(flag: String, value: String) {
    }

    override fun contains(flag: String) = flags.contains(flag)
}
