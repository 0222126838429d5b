/*
 * Acts as a suspending callback for ClassroomViewModel. It checks whether review mode is
 * premium-blocked, then sends the user either to the paywall or to flashcards review with the
 * captured words option.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelNavigateToFlashcardsReviewClosure(
    private val model: ClassroomViewModel,
    private val wordsOption: WhichWordsOption,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isBlocked = model.isPremiumBlocked(FeatureFlag.PremiumBlockReviewMode)
        if (isBlocked) {
            // The words option is dropped on this path; the paywall only learns that it was opened
            // from review mode.
            model.navigator.navigateToPaywall(PaywallOpenedFrom.ReviewMode)
        } else {
            model.navigator.navigateToFlashcardsReview(wordsOption)
        }
    }
}
