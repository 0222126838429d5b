/*
 * Wraps the view model's continueToNextStep call as a no-argument function value.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupViewModelCommitPhotosAndContinueClosure(private val viewModel: CommunityProfileSetupViewModel) : () -> Unit {
    override fun invoke() { viewModel.continueToNextStep() }
}
