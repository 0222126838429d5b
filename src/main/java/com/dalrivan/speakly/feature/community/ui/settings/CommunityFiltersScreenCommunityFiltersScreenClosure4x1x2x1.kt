/*
 * Handles a confirmed age range by first logging a SAVE step for the AGE category, then starting
 * the range update in the view model's coroutine scope.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep
import kotlinx.coroutines.launch

internal class CommunityFiltersScreenCommunityFiltersScreenClosure4x1x2x1(
    private val viewModel: CommunityFiltersViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(minAge: Int, maxAge: Int) {
        selectAgeRange(minAge, maxAge)
    }

    /**
     * The tracking call runs synchronously before the launch, so the SAVE event is logged even if
     * the launched update later fails or is cancelled.
     */
    fun selectAgeRange(minAge: Int, maxAge: Int) {
        viewModel.trackScreenAction(
            step = FilterTrackingStep.SAVE,
            category = FilterTrackingCategory.AGE,
        )
        // Launching in viewModelScope ties the update to the view model's lifetime rather than the
        // composition's.
        viewModel.viewModelScope.launch(
            block = CommunityFiltersViewModelOnAgeRangeChangedClosure(minAge, maxAge, viewModel),
        )
    }
}
