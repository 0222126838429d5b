/*
 * Handles a back click in the classroom. Guests are shown the exit soft nudge through the model's
 * variant and visibility flows, while all other cases only signal trialReminderChannel.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnBackClickClosure(
    private val model: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = model.softNudgeFeature
        val user = model.userRepository.fetchMotivation()
        // A null motivation result counts as not a guest, so it takes the else path.
        val isGuestUser = user?.isGuest() == true
        // Guests get the exit soft nudge once; everyone else leaves right away
        if (isGuestUser && !context.hasOnExitSoftNudgeBeenShown()) {
            // The nudge is marked as shown before it is emitted, so any later back press falls
            // through to the else branch.
            context.markOnExitSoftNudgeShown()
            model.hasShownRatePrompt = true
            model.softNudgeVariantState.emit(SoftNudgeVariant.Default)
            model.softNudgeVisibilityState.emit(VisibilityState.Visible)
        } else {
            // The only thing this path does is signal the channel; this closure performs no
            // navigation itself.
            model.trialReminderChannel.emit(Unit)
        }
    }
}
