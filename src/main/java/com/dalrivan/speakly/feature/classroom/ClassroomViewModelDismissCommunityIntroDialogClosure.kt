/*
 * Suspend block that reports CommunityOverview.Overview2 as closed to the view model's community
 * repository, meant to be launched in a coroutine scope.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelDismissCommunityIntroDialogClosure(
    private val viewModel: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityRepository.onCommunityOverviewClosed(CommunityOverview.Overview2)
    }
}
