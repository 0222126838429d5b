/*
 * Maps stored flag strings to onboarding variants, each reusing its FeatureFlagValue string.
 */
package com.dalrivan.speakly.core.featureflags

enum class OnboardingFlowVariant(val value: String) {
    Control(FeatureFlagValue.Control.value),
    VarA(FeatureFlagValue.VarA.value);

    companion object {
        /**
         * Null or unknown strings yield null, so callers pick their own fallback, such as Control.
         */
        fun fromValue(value: String?): OnboardingFlowVariant? =
            entries.firstOrNull { it.value == value }
    }
}
