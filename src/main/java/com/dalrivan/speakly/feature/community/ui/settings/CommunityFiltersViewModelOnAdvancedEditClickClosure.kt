/*
 * Handles a tap on an advanced filter editor. It marks the intro as seen, refreshes the premium
 * flag from the fetched user and records a click event. It then either emits a paywall event for
 * free users or sets the sheet type, first retrying a failed catalog load.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersViewModelOnAdvancedEditClickClosure(
    private val viewModel: CommunityFiltersViewModel,
    private val type: FiltersSheetType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityRepository.markAdvancedFiltersIntroSeen()
        val user = viewModel.userRepository.fetchMotivation()
        // A null user counts as not premium, so the paywall path is taken.
        val isPremiumUser = user?.isPremium() == true
        viewModel._premiumFlow.value = isPremiumUser
        // Track click regardless of premium status
        viewModel.trackScreenAction(
            step = FilterTrackingStep.CLICK,
            category = type.toTrackingCategory(),
            "result" to if (isPremiumUser) "success" else "paywall",
        )
        if (!isPremiumUser) {
            scope.logEvent("[community-filters] advanced edit ($type) tapped by free user, opening paywall")
            viewModel._sheetEventFlow.tryEmit(Unit)
            // The early return leaves the sheet type unchanged for free users, and it skips the
            // catalog retry.
            return
        }
        // Retry catalog load only if it previously failed (Error state).
        if (viewModel._catalogFlow.value is AdvancedFiltersCatalog.Error) viewModel.loadCatalog()
        // SaveFiltersClosure2 sets this back to null after saving.
        viewModel._sheetTypeFlow.value = type
    }
}
