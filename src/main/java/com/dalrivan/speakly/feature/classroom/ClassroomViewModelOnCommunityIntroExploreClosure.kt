/*
 * Records the community overview explore action, then opens community onboarding.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnCommunityIntroExploreClosure(
    private val model: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This call is awaited, so navigation happens only after it returns.
        model.communityRepository.onCommunityOverviewExplore()
        model.navigator.navigateToCommunityOnboarding()
    }
}
