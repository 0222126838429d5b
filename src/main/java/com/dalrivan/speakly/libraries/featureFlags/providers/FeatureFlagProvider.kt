/*
 * Contract for a flag source: a ranking, an optional init stream, string lookup, overrides and
 * presence check.
 */
package com.dalrivan.speakly.libraries.featureFlags.providers

import io.reactivex.Observable

interface FeatureFlagProvider {
    val priority: Int
    val order: Int
    val initObservable: Observable<*>?
    fun getString(flag: String): String?
    fun setOverride(flag: String, value: String)
    fun contains(flag: String): Boolean
}
