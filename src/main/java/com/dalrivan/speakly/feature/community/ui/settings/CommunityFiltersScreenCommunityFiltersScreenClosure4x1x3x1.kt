/*
 * Logs a CLICK step for the AGE category with one extra property, result set to success. It does
 * nothing else: no state changes and no navigation.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep

internal class CommunityFiltersScreenCommunityFiltersScreenClosure4x1x3x1(
    private val viewModel: CommunityFiltersViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackScreenAction(
            step = FilterTrackingStep.CLICK,
            category = FilterTrackingCategory.AGE,
            "result" to "success",
        )
    }
}
