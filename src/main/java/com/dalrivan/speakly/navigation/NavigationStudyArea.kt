/*
 * Maps each study area action to a screen change. Opening hosts StudyAreaFeatureController, and
 * back and a reached daily goal both lead to the classroom. Every other branch starts a screen on
 * top without finishing the study area and follows it with overridePendingTransition. Several of
 * these branches read the exercise or popup case that the study area put in the activity's intent.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.music.core.ToMusicPopup
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.core.ToSignUp
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.features.settings.core.SettingsStartFrom
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaBack
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaOnDailyGoalReached
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToFlang
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToListeningExercise
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToLiveSituation
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToMusicRecommendation
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToMyResults
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToSalesPopup
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToSignIn
import com.dalrivan.speakly.features.studyArea.core.FromStudyAreaToSignUp
import com.dalrivan.speakly.features.studyArea.core.FromWordsMilestonePopupToSeeMoreResults
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureController
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.ToSalesPopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExercise2
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Routes the study area and the screens it opens; the popups it opens are told they came from the
 * study area, so that their back leads here again.
 */
fun FeatureActivity.navigateStudyArea(navAction: NavAction) {
    when (navAction) {
        ToStudyArea -> navigateWithFeature(navAction) {
            StudyAreaFeatureController(this, contentId)
        }
        FromStudyAreaBack, FromStudyAreaOnDailyGoalReached -> navigateToClassroom()
        FromStudyAreaToFlang -> {
            // Settings opens with clear top at its languages-and-subscriptions root, tagged as
            // coming from "StudyArea".
            startActivityWithClearTop(ToSettings.createIntent("StudyArea", SettingsStartFrom.RootLanguagesAndSubs))
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        // Two actions, one from the study area and one from the words milestone popup, open my
        // results the same way.
        FromStudyAreaToMyResults, FromWordsMilestonePopupToSeeMoreResults -> {
            startActivityForAction(ToMyResults)
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        // The popup case is read from this activity's intent; the opened-from name StudyArea is
        // what navigateSalesPopup turns back into finishing the popup on back.
        FromStudyAreaToSalesPopup -> {
            val salesPopupCase = FromStudyAreaToSalesPopup.getSalesPopupCase(intent)
            startActivity(ToSalesPopup.createIntent(salesPopupCase, SalesPopupOpenedFrom.StudyArea.name))
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        // The exercise must carry a music recommendation, since the !! throws NullPointerException
        // when it is null; the same holds for the live situation in the next branch.
        FromStudyAreaToMusicRecommendation -> {
            val exercise = FromStudyAreaToMusicRecommendation.getExercise(intent)
            startActivity(ToMusicPopup.createIntent(exercise.musicRecommendation!!, MusicPopupOpenedFrom.StudyArea.name))
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        FromStudyAreaToLiveSituation -> {
            val exercise = FromStudyAreaToLiveSituation.getExercise(intent)
            startActivity(ToLiveSituation.createIntent(exercise.liveSituation!!.id, LiveSituationOpenedFrom.StudyArea))
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        // The whole exercise, not just its id, is handed to ToListeningExercise2's intent.
        FromStudyAreaToListeningExercise -> {
            val exercise = FromStudyAreaToListeningExercise.getExercise(intent)
            startActivity(ToListeningExercise2.createExerciseIntent(exercise))
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        // As in settings, sign-in starts through its nav action and sign-up through its built
        // intent.
        FromStudyAreaToSignIn -> {
            startActivityForAction(ToSignIn)
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        FromStudyAreaToSignUp -> {
            startActivity(ToSignUp.buildIntent())
            overridePendingTransition(R.anim.c, R.anim.h)
        }
    }
}
