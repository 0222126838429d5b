package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeBack
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToClassroom
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToReviewMode
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToStudyArea
import com.dalrivan.speakly.features.reviewMode.core.ReviewModeFeatureController
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Routes review mode. It is opened on top of the screen that started it (classroom or word bank),
 * so back only closes it.
 */
fun FeatureActivity.navigateReviewMode(navAction: NavAction) {
    when (navAction) {
        ToReviewMode -> navigateWithFeature(navAction) {
            ReviewModeFeatureController(this, contentId)
        }
        FromReviewModeBack -> {
            finishFeature()
            overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
        }
        FromReviewModeToClassroom -> navigateToClassroom()
        FromReviewModeToStudyArea -> navigateToStudyArea()
        // Another review mode replaces this one, with the data the finished one chose.
        FromReviewModeToReviewMode -> {
            val data = FromReviewModeToReviewMode.getReviewModeData(intent)
            finishFeature()
            startActivity(ToReviewMode.createIntent(from = "ReviewMode", data = data))
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
    }
}
