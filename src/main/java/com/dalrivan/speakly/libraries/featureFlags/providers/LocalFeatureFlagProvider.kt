/*
 * Stores per-device flag overrides in the app preferences under one key prefix; reads, writes and
 * presence checks all add the same prefix, so only flags set through setOverride are found.
 */
package com.dalrivan.speakly.libraries.featureFlags.providers

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import io.reactivex.Observable

/**
 * Flag values overridden on this device (debug builds), kept in the app's preferences.
 */
internal class LocalFeatureFlagProvider(
    override val priority: Int,
    override val order: Int,
) : FeatureFlagProvider {
    override val initObservable: Observable<*>? = null

    /**
     * Null when this flag has no override on this device.
     */
    override fun getString(flag: String): String? = Prefs.preferences.getString(KEY_PREFIX + flag, null)

    override fun setOverride(flag: String, value: String) {
        Prefs.put(KEY_PREFIX + flag, value)
    }

    override fun contains(flag: String) = Prefs.contains(KEY_PREFIX + flag)

    private companion object {
        const val KEY_PREFIX = "feature_flags.local."
    }
}
