/*
 * Creates a new ListeningReviewFragment with the opening source under "DATA_OPENED_FROM" and the
 * review data under "DATA". Any code reading these arguments must use the same two keys.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

class ListeningReviewFragmentCompanionCreatorClosure(
    private val openedFrom: String,
    private val reviewData: ReviewModeData,
) : Function0<ListeningReviewFragment> {
    override fun invoke(): ListeningReviewFragment {
        return ListeningReviewFragment().withArguments(
            "DATA_OPENED_FROM" to openedFrom,
            "DATA" to reviewData,
        )
    }
}
