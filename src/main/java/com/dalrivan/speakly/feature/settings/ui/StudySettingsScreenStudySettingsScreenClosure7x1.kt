/*
 * Handles a learning focus choice in three steps, all tagged as opened from settings. It records a
 * paywall-opened screen view for each action that screenActionsFor maps to the choice, then
 * records a paywall click, then navigates to the paywall.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.screenActionsFor

internal class StudySettingsScreenStudySettingsScreenClosure7x1(
    private val viewModel: StudySettingsViewModel,
) : (LearningFocusChoice) -> Unit {
    override fun invoke(choice: LearningFocusChoice) {
        // If the action list is empty, no screen views are recorded, but click tracking and
        // navigation below still run.
        screenActionsFor(choice).forEach { action ->
            viewModel.screenViewTracker.trackPaywallOpened(
                ScreenView.StudySettings,
                action,
                PaywallOpenedFrom.Settings,
            )
        }
        viewModel.paywallTracker.trackPaywallClicked(PaywallOpenedFrom.Settings)
        viewModel.settingsNavigator.navigateToPaywall(PaywallOpenedFrom.Settings)
    }
}
