/*
 * Creates a new OnboardingVideoFragment0 on each invocation, as a no-argument factory.
 */
package com.dalrivan.speakly.features.onboarding.view

internal class OnboardingVideoFragment0CompanionCreatorClosure : () -> OnboardingVideoFragment0 {
    override fun invoke(): OnboardingVideoFragment0 = OnboardingVideoFragment0()
}
