/*
 * Sends the step's enum constant name to the repository's setStep from a suspend block; a failure
 * is only logged through the scope and is not rethrown, so the caller continues.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfileSetupViewModelMoveToStepClosure(
    private val viewModel: CommunityProfileSetupViewModel,
    private val step: CommunityProfileSetupViewModel.Step,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.setStep(step.name)
        } catch (t: Throwable) {
            scope.logEvent("[community-profile] setProfileSetupStep failed: " + t.message)
        }
    }
}
