/*
 * Resolves feature flags by asking the registered providers, picking for each key the
 * highest-priority provider that holds it and converting that provider's string into a
 * FeatureFlagValue. Before every lookup it makes sure a DefaultFeatureFlagProvider is present and
 * filled. getInitObservable sorts providers by order and zips their init streams. Reads and
 * setValue share getMaxPriorityProviderFor, so they reach the same provider.
 */
package com.dalrivan.speakly.libraries.featureFlags

import com.dalrivan.speakly.core.featureflags.FeatureFlag

import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.libraries.featureFlags.providers.DefaultFeatureFlagProvider
import com.dalrivan.speakly.libraries.featureFlags.providers.FeatureFlagProvider
import io.reactivex.Observable

class FeatureFlags(vararg providers: FeatureFlagProvider) {
    /**
     * Reassigned in getMaxPriorityProviderFor and sorted in place by getInitObservable.
     */
    private var providers: Array<out FeatureFlagProvider> = providers

    private fun getMaxPriorityProviderFor(key: String): FeatureFlagProvider {
        val currentFunc = ">>> getMaxPriorityProviderFor: $key"
        logd(currentFunc)

        // defaultProvider must be registered
        val defaultProviderList = providers.filter { it is DefaultFeatureFlagProvider }
        if (defaultProviderList.isEmpty()) {
            logd("defaultProviderList is empty")
            providers = arrayOf(DefaultFeatureFlagProvider(priority = 0, order = 0).also { provider -> provider.reinit() })
        } else {
            logd("defaultProviderList is not empty")
            // Only the first DefaultFeatureFlagProvider found is checked, and it is reinit()ed
            // when isEmpty() reports it unfilled.
            val defaultProvider = defaultProviderList[0] as DefaultFeatureFlagProvider
            if (defaultProvider.isEmpty()) {
                defaultProvider.reinit()
                logd("defaultProvider is not initialized")
            } else {
                logd("defaultProvider is initialized")
            }
        }

        val providerList = providers.filter { it.contains(key) }
        if (providerList.isEmpty()) {
            logd("providers is empty")
            throw RuntimeException("Feature flags: provider not found for $key")
        }

        // Ties on priority go to the first matching provider in array order. The !! cannot fail
        // because providerList was checked for emptiness above.
        val resultProvider = providerList.maxByOrNull { it.priority }!!
        logd("provider is: ${resultProvider.javaClass.simpleName}")
        return resultProvider
    }

    fun getValue(flag: FeatureFlag): FeatureFlagValue {
        // Throws when no provider holds the key, or when the held string is none of
        // FeatureFlagValue's strings, for example "0.5".
        val string = getMaxPriorityProviderFor(flag.key).getString(flag.key)
        return FeatureFlagValue.fromValue(string)
            ?: throw RuntimeException("FeatureFlags: value not found for ${flag.key}")
    }

    fun getValueByKey(flagKey: String): FeatureFlagValue {
        val string = getMaxPriorityProviderFor(flagKey).getString(flagKey)
        return FeatureFlagValue.fromValue(string)
            ?: throw RuntimeException("FeatureFlags: value not found for $flagKey")
    }

    fun getAllValues(): List<FeatureFlagValue> {
        return FeatureFlagValue.values().toList()
    }

    fun getAllFlags(): List<FeatureFlag> {
        return FeatureFlag.values().toList()
    }

    fun getInitObservable(): Observable<*> {
        if (providers.size > 1) {
            providers.sortBy { it.order }
        }

        val observables = providers.mapNotNull { it.initObservable }
        // The zipped stream first emits after each non-null initObservable has emitted, listing
        // results in sorted provider order.
        return Observable.zip(observables) { results -> results.toList() }
    }

    fun getRawValue(flag: FeatureFlag): String {
        return getMaxPriorityProviderFor(flag.key).getString(flag.key)
            ?: throw RuntimeException("FeatureFlags: value not found for ${flag.key}")
    }

    fun isOff(flag: FeatureFlag): Boolean {
        return getValue(flag) == FeatureFlagValue.Off
    }

    fun isOn(flag: FeatureFlag): Boolean {
        return getValue(flag) == FeatureFlagValue.On
    }

    fun setValue(flag: FeatureFlag, value: FeatureFlagValue) {
        // The override goes to whichever provider currently wins for the key.
        getMaxPriorityProviderFor(flag.key).setOverride(flag.key, value.value)
    }
}
