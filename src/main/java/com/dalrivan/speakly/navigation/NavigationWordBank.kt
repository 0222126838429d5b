/*
 * Routes word-bank navigation actions for a FeatureActivity: ToWordbank hosts the word bank in
 * contentId through navigateWithFeature, while the three FromWordBank actions start the classroom,
 * the study area or review mode. An action that matches none of the branches does nothing.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToClassRoom
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToReviewMode
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToStudyArea
import com.dalrivan.speakly.features.wordbank.core.ToWordbank
import com.dalrivan.speakly.features.wordbank.core.WordBankFeatureController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateWordBank(navAction: NavAction) {
    if (navAction == ToWordbank) {
        navigateWithFeature(navAction) {
            WordBankFeatureController(this, contentId)
        }
    } else if (navAction == FromWordBankToClassRoom) {
        startActivityForAction(ToClassroom)
    } else if (navAction == FromWordBankToStudyArea) {
        startActivityForAction(ToStudyArea)
    } else if (navAction == FromWordBankToReviewMode) {
        // Review mode takes its data from this activity's own intent via FromWordBankToReviewMode,
        // tagged with the source string "WordBank".
        startActivity(
            ToReviewMode.createIntent(
                from = "WordBank",
                data = FromWordBankToReviewMode.getReviewModeData(intent)
            )
        )
        // Called right after startActivity so that Android applies this animation pair to the
        // review-mode launch.
        overridePendingTransition(R.anim.c, R.anim.h)
    }
}
