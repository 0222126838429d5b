package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.ToMain
import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureTabController
import com.dalrivan.speakly.features.classroom.core.FromClassroomBack
import com.dalrivan.speakly.features.classroom.core.FromClassroomGoToDiscountStickyB2B
import com.dalrivan.speakly.features.classroom.core.FromClassroomGoToDiscountStickyLiveCourse
import com.dalrivan.speakly.features.classroom.core.FromClassroomToFlang
import com.dalrivan.speakly.features.classroom.core.FromClassroomToLevelTest
import com.dalrivan.speakly.features.classroom.core.FromClassroomToListeningExercise
import com.dalrivan.speakly.features.classroom.core.FromClassroomToListeningExerciseList
import com.dalrivan.speakly.features.classroom.core.FromClassroomToLiveSituation
import com.dalrivan.speakly.features.classroom.core.FromClassroomToLiveSituationList
import com.dalrivan.speakly.features.classroom.core.FromClassroomToMusicRecommendation
import com.dalrivan.speakly.features.classroom.core.FromClassroomToMusicRecommendations
import com.dalrivan.speakly.features.classroom.core.FromClassroomToPurchasePopup
import com.dalrivan.speakly.features.classroom.core.FromClassroomToReviewMode
import com.dalrivan.speakly.features.classroom.core.FromClassroomToSalesPopup
import com.dalrivan.speakly.features.classroom.core.FromClassroomToSignIn
import com.dalrivan.speakly.features.classroom.core.FromClassroomToSignUp
import com.dalrivan.speakly.features.classroom.core.FromClassroomToStudyArea
import com.dalrivan.speakly.features.classroom.core.LearningJourneyFeatureController
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.core.ToLearningJourney
import com.dalrivan.speakly.features.levelTest.core.LevelTestFeatureController
import com.dalrivan.speakly.features.levelTest.core.ToLevelTest
import com.dalrivan.speakly.features.levelTest.core.ToLevelTestKeyboardSuggestion
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituationList
import com.dalrivan.speakly.features.music.core.ToMusicPopup
import com.dalrivan.speakly.features.music.core.ToMusicRecommendations
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.core.ToSignUp
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.settings.core.SettingsStartFrom
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureController
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestions
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.ToSalesPopup
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExercise
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExerciseList
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArray

/**
 * Dispatches a classroom navigation action; an action that matches no branch does nothing. ToMain
 * is tested by type, every other action by equality, so each other action must be a single shared
 * instance.
 */
fun FeatureActivity.navigateClassroom(navAction: NavAction) {
    val activity = this
    if (navAction is ToMain) {
        navigateWithFeature(navAction) {
            // The classroom tab controller receives both the content and the container ids, while
            // the other controllers built here receive only the content id.
            ClassroomFeatureTabController(activity.supportFragmentManager, activity.contentId, activity.containerId, activity)
        }
    }
    else if (navAction == ToClassroom) {
        // ToClassroom is passed on as ToMain, so it builds the same tab controller as a ToMain
        // action would.
        navigateWithFeature(ToMain) {
            ClassroomFeatureTabController(activity.supportFragmentManager, activity.contentId, activity.containerId, activity)
        }
    }
    else if (navAction == ToLearningJourney) {
        // The learning journey is also keyed as ToMain, so it shares that slot with the classroom
        // tabs rather than getting one of its own.
        navigateWithFeature(ToMain) {
            LearningJourneyFeatureController(activity, activity.contentId)
        }
    }
    else if (navAction == FromClassroomToStudyArea) {
        navigateWithFeature(ToStudyArea) {
            StudyAreaFeatureController(activity, activity.contentId)
        }
    }
    else if (navAction == FromClassroomToLevelTest) {
        // Both the study progress and its progress bar must be present here; if either is null
        // this throws instead of opening the level test.
        val progress = activity.userRepository.studyProgress!!
        val progressBar = progress.progressBar!!
        // A pending keyboard suggestion is shown before the level test itself
        val pending = KeyboardSuggestions.getPendingSuggestion(progressBar)
        // Only one of the two screens opens: the keyboard suggestion when one is pending,
        // otherwise the level test. Both use the same enter and exit animation.
        if (pending != null) {
            startActivityForAction(ToLevelTestKeyboardSuggestion)
            activity.overridePendingTransition(R.anim.h, R.anim.h)
        } else {
            activity.startActivity(ToLevelTest.buildIntent(LevelTestFeatureController.StartFrom.LETS_GO_CLASSROOM))
            activity.overridePendingTransition(R.anim.h, R.anim.h)
        }
    }
    else if (navAction == FromClassroomToReviewMode) {
        // The review mode payload is read from this activity's own intent, so whoever sent the
        // action must have put it there first.
        val data = FromClassroomToReviewMode.fromIntent(activity.intent)
        activity.startActivity(ToReviewMode.createIntent("Classroom", data))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToMusicRecommendations) {
        startActivityForAction(ToMusicRecommendations)
    }
    else if (navAction == FromClassroomToLiveSituationList) {
        val data = FromClassroomToLiveSituationList.fromIntent(activity.intent)
        // The current and the preselected level are passed on separately, so the list can open on
        // a level other than the user's current one.
        activity.startActivity(ToLiveSituationList.createIntent(data.currentLevel, data.preselectedLevel))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToLiveSituation) {
        val data = FromClassroomToLiveSituation.fromIntent(activity.intent)
        activity.startActivity(ToLiveSituation.createIntent(data.id, LiveSituationOpenedFrom.Classroom))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToListeningExerciseList) {
        val data = FromClassroomToListeningExerciseList.fromIntent(activity.intent)
        activity.startActivity(ToListeningExerciseList.createLevelListIntent(data.currentLevel, data.preselectedLevel))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToListeningExercise) {
        val exercise = FromClassroomToListeningExercise.fromIntent(activity.intent)
        activity.startActivity(ToListeningExercise.createListeningExerciseIntent(exercise))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToFlang) {
        // The clear-top start keeps a settings screen that is already on the stack from being
        // opened twice.
        startActivityWithClearTop(ToSettings.createIntent("Classroom", SettingsStartFrom.RootLanguagesAndSubs))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToSalesPopup) {
        val salesPopupCase = FromClassroomToSalesPopup.fromIntent(activity.intent)
        activity.startActivity(ToSalesPopup.createIntent(salesPopupCase, "Classroom"))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomGoToDiscountStickyB2B) {
        // The link is formatted with the user's language code; if no language is set, this throws.
        val url = com.dalrivan.speakly.libraries.androidUtils.getFormattedString(R.string.b2b_page_url, activity.userRepository.blang!!.code)
        startActivityWithClearTop(ToUrl.createIntent(url))
        activity.overridePendingTransition(R.anim.f, R.anim.g)
    }
    else if (navAction == FromClassroomGoToDiscountStickyLiveCourse) {
        // Only the first entry of the array is used; if the array is empty, this throws.
        val url = getStringArray(R.array.live_course_urls).first()
        startActivityWithClearTop(ToUrl.createIntent(url))
        activity.overridePendingTransition(R.anim.f, R.anim.g)
    }
    else if (navAction == FromClassroomToPurchasePopup) {
        startActivityWithClearTop(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Classroom))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToMusicRecommendation) {
        val exercise = FromClassroomToMusicRecommendation.fromIntent(activity.intent)
        // The music recommendation inside the payload must be present; if it is null, this throws.
        activity.startActivity(ToMusicPopup.createIntent(exercise.musicRecommendation!!, "Classroom"))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomBack) {
        // Going back ends this feature itself rather than starting another screen.
        finishFeature()
    }
    else if (navAction == FromClassroomToSignIn) {
        startActivityForAction(ToSignIn)
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromClassroomToSignUp) {
        activity.startActivity(ToSignUp.buildIntent())
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
}
