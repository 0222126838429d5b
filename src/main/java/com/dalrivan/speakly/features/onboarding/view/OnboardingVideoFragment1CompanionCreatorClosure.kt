/*
 * Builds a new OnboardingVideoFragment1 on every invoke, as a no-argument factory.
 */
package com.dalrivan.speakly.features.onboarding.view

internal object OnboardingVideoFragment1CompanionCreatorClosure : () -> OnboardingVideoFragment1 {
    override fun invoke(): OnboardingVideoFragment1 = OnboardingVideoFragment1()
}
