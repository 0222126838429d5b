/*
 * Lists the onboarding flow's navigation destinations as a sealed set of serializable NavKey
 * types, so a when over them can be exhaustive.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class OnboardingKey : NavKey {
    @Serializable data object LandingScreenKey : OnboardingKey()
    /**
     * communityOnboarding defaults to false, so callers may pass only source.
     */
    @Serializable data class SignInScreenKey(
        val source: String,
        val communityOnboarding: Boolean = false
    ) : OnboardingKey()

    @Serializable data object PasswordRecoveryScreenKey : OnboardingKey()
    /**
     * startStep has no default, so every caller must supply it.
     */
    @Serializable data class RequestLanguageScreenKey(val startStep: String) : OnboardingKey()
    @Serializable data object ChooseLanguageScreenKey : OnboardingKey()
    @Serializable data object ChooseInterfaceLanguageScreenKey : OnboardingKey()
    @Serializable data object FeatureTourScreenKey : OnboardingKey()
    @Serializable data object SelectLevelScreenKey : OnboardingKey()
    @Serializable data object OnboardingAllSetUpScreenKey : OnboardingKey()
}
