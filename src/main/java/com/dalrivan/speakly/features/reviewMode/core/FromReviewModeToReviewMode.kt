/*
 * Navigation action that starts review mode again, carrying ReviewModeData in the intent extra
 * "DATA"; getReviewModeData casts it back and throws if that extra is missing or of another type.
 */
package com.dalrivan.speakly.features.reviewMode.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData

object FromReviewModeToReviewMode : NavAction("action.reviewMode.FromReviewModeToReviewMode") {

    fun getReviewModeData(intent: Intent): ReviewModeData = intent.getSerializableExtra("DATA") as ReviewModeData

    fun toIntent(data: ReviewModeData): Intent = buildIntent().putExtra("DATA", data)
}
