/*
 * Acts as a suspending callback for ClassroomViewModel. It uses the same review-mode premium flag
 * as flashcards review, so both review modes share one gate, and routes to the paywall or to
 * listening review.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelNavigateToListeningReviewClosure(
    private val model: ClassroomViewModel,
    private val wordsOption: WhichWordsOption,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isBlocked = model.isPremiumBlocked(FeatureFlag.PremiumBlockReviewMode)
        if (isBlocked) {
            // The words option is not passed to the paywall.
            model.navigator.navigateToPaywall(PaywallOpenedFrom.ReviewMode)
        } else {
            model.navigator.navigateToListeningReview(wordsOption)
        }
    }
}
