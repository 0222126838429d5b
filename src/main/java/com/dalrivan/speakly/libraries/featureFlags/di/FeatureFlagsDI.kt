/*
 * Builds the Koin module that registers a single `FeatureFlags` instance, choosing its provider
 * list from the exact `buildType` string. Production and staging both get the bundled default
 * provider and the Firebase provider, and debug also adds a local provider, each with fixed
 * priority and order values. Any other string throws when the singleton is first resolved, not
 * when the module is built. Each step logs to Timber only while `Logger.isEnabled`, and always
 * leaves a Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.featureFlags.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.featureFlags.providers.DefaultFeatureFlagProvider
import com.dalrivan.speakly.libraries.featureFlags.providers.FirebaseFeatureFlagProvider
import com.dalrivan.speakly.libraries.featureFlags.providers.LocalFeatureFlagProvider
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

fun featureFlagsModule(buildType: String) = module {
    // This runs once, when the module function is called, separately from the log written when the
    // singleton is created.
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: koin: featureFlagsModule")
    }
    Sentry.addBreadcrumb(Breadcrumb("${describeSource()} -- koin: featureFlagsModule"))
    // The `single` block runs on first resolution of `FeatureFlags`, so a bad build type fails
    // there.
    single {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: koin: single<FeatureFlags>")
        }
        Sentry.addBreadcrumb(Breadcrumb("${describeSource()} -- koin: single<FeatureFlags>"))
        // The match is exact and case-sensitive, so "Production" falls to the else branch.
        when (buildType) {
            "production" -> FeatureFlags(
                DefaultFeatureFlagProvider(
                    priority = 0,
                    order = 0
                ),
                FirebaseFeatureFlagProvider(
                    priority = 2,
                    order = 1
                )
            )
            "debug" -> FeatureFlags(
                DefaultFeatureFlagProvider(
                    priority = 0,
                    order = 0
                ),
                LocalFeatureFlagProvider(
                    priority = 1,
                    order = 2
                ),
                FirebaseFeatureFlagProvider(
                    priority = 2,
                    order = 1
                )
            )
            "staging" -> FeatureFlags(
                DefaultFeatureFlagProvider(
                    priority = 0,
                    order = 0
                ),
                FirebaseFeatureFlagProvider(
                    priority = 2,
                    order = 1
                )
            )
            else -> {
                // Thrown inside the `single` factory, so Koin reports it on the first `get` of
                // `FeatureFlags`.
                throw RuntimeException("unknown build type")
            }
        }
    }
}
