package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep

// Tracks the cancel of the open sheet, if any, then closes it.
internal class CommunityFiltersScreenCommunityFiltersScreenClosure10x1(
    private val viewModel: CommunityFiltersViewModel,
) : () -> Unit {
    override fun invoke() {
        // The category comes from the sheet that was open, so the cancel is tracked before the
        // state is cleared; with no sheet open nothing is tracked.
        viewModel._sheetTypeFlow.value?.let { openedType ->
            viewModel.trackScreenAction(
                step = FilterTrackingStep.CANCEL,
                category = openedType.toTrackingCategory(),
            )
        }
        // Clearing always happens, even when no sheet was open, so calling this twice is harmless.
        viewModel._sheetTypeFlow.value = null
    }
}
