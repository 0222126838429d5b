/*
 * Builds the intent that opens review mode, carrying the caller label and the review data under
 * the keys the controller view model reads.
 */
package com.dalrivan.speakly.features.reviewMode.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData

object ToReviewMode: NavAction("action.reviewMode.ToReviewMode") {
    fun createIntent(from: String, data: ReviewModeData): Intent {
        return buildIntent().apply {
            putExtra("DATA_OPENED_FROM", from)
            putExtra("DATA", data)
        }
    }
}
