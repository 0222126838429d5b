/*
 * Returns a new ReviewModeSettingsFragment on every call, acting as a no-argument factory.
 */
package com.dalrivan.speakly.features.reviewMode.view

internal object ReviewModeSettingsFragmentCompanionCreatorClosure : () -> ReviewModeSettingsFragment {
    override fun invoke(): ReviewModeSettingsFragment {
        return ReviewModeSettingsFragment()
    }
}
