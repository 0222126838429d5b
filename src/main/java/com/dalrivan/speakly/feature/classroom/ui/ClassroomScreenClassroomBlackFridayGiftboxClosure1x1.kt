/*
 * Reports a one-time view event for the Black Friday giftbox button. It reads the Compose
 * visibility state together with the view model's screenViewTracked flag.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.State
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomBlackFridayGiftboxClosure1x1(
    private val giftboxVisibleState: State<Boolean>,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (giftboxVisibleState.value && !viewModel.screenViewTracked) {
            // The flag is set before tracking, so later runs on the same view model skip the event
            // even while the giftbox stays visible.
            viewModel.screenViewTracked = true
            viewModel.blackFridayCampaign.trackEvent(
                ScreenAction.BF_GIFTBOX_BUTTON_VIEW,
                viewModel.blackFridayCampaign.campaignParams()
            )
        }
    }
}
