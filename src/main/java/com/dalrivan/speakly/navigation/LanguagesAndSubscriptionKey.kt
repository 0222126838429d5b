/*
 * Groups three argument-free navigation keys for the languages-and-subscription area under one
 * sealed type.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Sealing lets a when over these keys be exhaustive.
 */
sealed class LanguagesAndSubscriptionKey : NavKey {
    @Serializable
    data object LanguagesAndSubscriptionScreenKey : LanguagesAndSubscriptionKey()

    @Serializable
    data object ChangeBlangScreenKey : LanguagesAndSubscriptionKey()

    @Serializable
    data object FaqScreenKey : LanguagesAndSubscriptionKey()
}
