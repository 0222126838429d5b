/*
 * Runs as a suspend block whose coroutine scope is used only for logging; runCatching captures the
 * fetch so success and failure are handled in separate branches.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

// Loads the interests, publishes them sorted and clears the loading flag in any case.
internal class CommunityProfileSetupViewModelLoadInterestsClosure(
    private val viewModel: CommunityProfileSetupViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { viewModel.repository.getInterests() }
        // Sorts by the category's index in categoryOrder, then the name's index in interestOrder;
        // unlisted values get Int.MAX_VALUE and go last. With categoryOrder [A, B], categories B,
        // C, A sort as A, B, C.
        result.onSuccess { list ->
            viewModel.interests.value = list.sortedWith(
                compareBy(
                    { interest -> CommunityProfileSetupViewModel.categoryOrder.indexOf(interest.category).takeIf { it >= 0 } ?: Int.MAX_VALUE },
                    { interest -> CommunityProfileSetupViewModel.interestOrder.indexOf(interest.name).takeIf { it >= 0 } ?: Int.MAX_VALUE },
                )
            )
        }
        // On failure interests keeps whatever value it held before.
        result.onFailure { t ->
            scope.logEvent("[community-profile] getInterests failed: " + t.message)
        }
        viewModel.isLoadingInterests = false
    }
}
