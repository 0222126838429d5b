/*
 * Names the two onboarding steps, one for flang and one for blang.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.domain

enum class OnboardingStep {
    CHOOSE_FLANG,
    CHOOSE_BLANG
}
