package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils
import unnamed.MultiFunctionLambda

// Loads the interests, publishes them sorted and clears the loading flag in any case.
internal class CommunityProfileSetupViewModelLoadInterestsClosure(
    private val viewModel: CommunityProfileSetupViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches cancellation, so the loading flag below is still cleared.
        val result = runCatching { viewModel.repository.getInterests() }
        result.onSuccess { list ->
            viewModel.interests.value = list.sortedWith(
                compareBy(MultiFunctionLambda(10), MultiFunctionLambda(11))
            )
        }
        result.onFailure { t ->
            AppUtils.logEvent("[community-profile] getInterests failed: ", t.message, scope)
        }
        // Cleared after both outcomes so the loading state cannot stay stuck on.
        viewModel.isLoadingInterests = false
    }
}
