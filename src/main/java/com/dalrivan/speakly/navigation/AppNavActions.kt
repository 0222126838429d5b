/*
 * Maps an incoming Intent back to the NavAction that describes it. Every navigation destination
 * and transition the app can receive is registered in one private list. resolveNavAction walks
 * that list and returns the first entry whose action string equals the intent's action. The
 * FeatureActivity extension applies the same lookup to the activity's own launch intent. Nothing
 * is cached, so each call does a fresh linear scan. An intent whose action is missing or
 * unregistered ends in a RuntimeException, so adding a NavAction without listing it here makes
 * resolving any intent that carries its action fail.
 */
package com.dalrivan.speakly.navigation

import android.content.Intent
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.ToMain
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
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.core.ToLearningJourney
import com.dalrivan.speakly.features.classroom.core.ToListeningExercises
import com.dalrivan.speakly.features.classroom.core.ToLiveSituationsQ
import com.dalrivan.speakly.features.debug.core.FromDebugBack
import com.dalrivan.speakly.features.debug.core.FromDebugToPurchasePopup
import com.dalrivan.speakly.features.debug.core.ToDebug
import com.dalrivan.speakly.features.grammar.core.FromGrammarBack
import com.dalrivan.speakly.features.grammar.core.FromGrammarBackModal
import com.dalrivan.speakly.features.grammar.core.ToGrammar
import com.dalrivan.speakly.features.grammar.core.ToGrammarModal
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestBack
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestBackFromClassroom
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestKeyboardSuggestionBack
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestKeyboardSuggestionToLevelTest
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestToStudy
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestWarningToLevelTest
import com.dalrivan.speakly.features.levelTest.core.ToLevelTest
import com.dalrivan.speakly.features.levelTest.core.ToLevelTestKeyboardSuggestion
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationBack
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationToClassroom
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationToOtherExercises
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituationList
import com.dalrivan.speakly.features.music.core.FromMusicPopupBack
import com.dalrivan.speakly.features.music.core.FromMusicPopupToListenSong
import com.dalrivan.speakly.features.music.core.FromMusicPopupToStudyArea
import com.dalrivan.speakly.features.music.core.FromMusicRecommendationsBack
import com.dalrivan.speakly.features.music.core.FromMusicRecommendationsToStudyArea
import com.dalrivan.speakly.features.music.core.ToMusicPopup
import com.dalrivan.speakly.features.music.core.ToMusicRecommendations
import com.dalrivan.speakly.features.onboarding.core.FromLandingBack
import com.dalrivan.speakly.features.onboarding.core.FromLandingToInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.FromLandingToReload
import com.dalrivan.speakly.features.onboarding.core.FromOnboardingCompletedToNext
import com.dalrivan.speakly.features.onboarding.core.FromOnboardingToInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.FromSignInCompletedToNext
import com.dalrivan.speakly.features.onboarding.core.FromSplashBack
import com.dalrivan.speakly.features.onboarding.core.FromSplashToNext
import com.dalrivan.speakly.features.onboarding.core.ToLanding
import com.dalrivan.speakly.features.onboarding.core.ToLandingAfterInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.ToOnboardingAfterInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.core.ToSignUp
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.features.results.core.FromMyResultsBack
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeBack
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToClassroom
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToReviewMode
import com.dalrivan.speakly.features.reviewMode.core.FromReviewModeToStudyArea
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.settings.core.FromSettingsBack
import com.dalrivan.speakly.features.settings.core.FromSettingsOnLogout
import com.dalrivan.speakly.features.settings.core.FromSettingsToClassroom
import com.dalrivan.speakly.features.settings.core.FromSettingsToInterfaceLanguageChange
import com.dalrivan.speakly.features.settings.core.FromSettingsToLevelTest
import com.dalrivan.speakly.features.settings.core.FromSettingsToPurchase
import com.dalrivan.speakly.features.settings.core.FromSettingsToSignIn
import com.dalrivan.speakly.features.settings.core.FromSettingsToSignUp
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
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToClassRoom
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToReviewMode
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToStudyArea
import com.dalrivan.speakly.features.wordbank.core.ToWordbank
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.FromDailyGoalReminderToClassroom
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.FromSalesPopupBack
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.FromSalesPopupToSelectPackage
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.ToSalesPopup
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.FromStudyReminderToStudyArea
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.FromLearningFocusToClose
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.ToLearningFocus
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.FromPurchasePopupBack
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.FromPurchasePopupToNextOnPurchaseSuccess
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.FromInviteFriendsBack
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ToInviteFriends
import com.dalrivan.speakly.libraries.speaklyCore.navigation.Launcher
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExercise
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToListeningExerciseList
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.View

/**
 * Registry consulted by resolveNavAction; the lookup key is each entry's action property, not the
 * object itself or its position. Entries are grouped loosely by feature, such as onboarding, study
 * area, classroom, word bank, review mode, level test, music, grammar, settings, purchase,
 * reminders, debug and results. The grouping has no effect on lookup. Order matters only if two
 * entries share an action string: firstOrNull returns the earlier one, so a later duplicate could
 * never be resolved. The list is built once, when the file's top-level properties initialise, and
 * listOf gives a read-only list afterwards.
 */
private val navActions: List<NavAction> = listOf(
    ToMain,
    ToExplore,
    ToLiveSituationsQ,
    ToListeningExercises,
    Launcher,
    View,
    ToUrl,
    ToSplash,
    ToLanding,
    ToSignIn,
    ToSignUp,
    FromSplashToNext,
    FromSplashBack,
    FromLandingBack,
    FromOnboardingCompletedToNext,
    FromSignInCompletedToNext,
    FromLandingToInterfaceLanguageChange,
    FromLandingToReload,
    FromOnboardingToInterfaceLanguageChange,
    ToLandingAfterInterfaceLanguageChange,
    ToOnboardingAfterInterfaceLanguageChange,

    ToStudyArea,
    FromStudyAreaToLiveSituation,
    FromStudyAreaToListeningExercise,
    FromStudyAreaToFlang,
    FromStudyAreaOnDailyGoalReached,
    FromStudyAreaToMyResults,
    FromStudyAreaToMusicRecommendation,
    FromStudyAreaToSalesPopup,
    FromWordsMilestonePopupToSeeMoreResults,
    FromStudyAreaToSignIn,
    FromStudyAreaToSignUp,
    FromStudyAreaBack,
    ToClassroom,
    ToLearningJourney,
    FromClassroomToStudyArea,
    FromClassroomToLevelTest,
    FromClassroomToReviewMode,
    FromClassroomToMusicRecommendations,
    FromClassroomToLiveSituationList,
    FromClassroomToLiveSituation,
    FromClassroomToListeningExerciseList,
    FromClassroomToListeningExercise,
    FromClassroomToFlang,
    FromClassroomGoToDiscountStickyB2B,
    FromClassroomGoToDiscountStickyLiveCourse,
    FromClassroomToPurchasePopup,
    FromClassroomToMusicRecommendation,
    FromClassroomToSalesPopup,
    FromClassroomToSignIn,
    FromClassroomToSignUp,
    FromClassroomBack,
    ToWordbank,
    FromWordBankToClassRoom,
    FromWordBankToStudyArea,
    FromWordBankToReviewMode,
    ToReviewMode,
    FromReviewModeToClassroom,
    FromReviewModeToStudyArea,
    FromReviewModeToReviewMode,
    FromReviewModeBack,
    ToLevelTest,
    ToLevelTestKeyboardSuggestion,
    FromLevelTestWarningToLevelTest,
    FromLevelTestKeyboardSuggestionToLevelTest,
    FromLevelTestToStudy,
    FromLevelTestKeyboardSuggestionBack,
    FromLevelTestBack,
    FromLevelTestBackFromClassroom,
    ToMusicPopup,
    FromMusicPopupToStudyArea,
    FromMusicPopupToListenSong,
    FromMusicPopupBack,
    ToMusicRecommendations,
    FromMusicRecommendationsToStudyArea,
    FromMusicRecommendationsBack,
    ToGrammar,
    ToGrammarModal,
    FromGrammarBack,
    FromGrammarBackModal,
    ToLiveSituationList,
    ToLiveSituation,
    FromLiveSituationBack,
    FromLiveSituationToClassroom,
    FromLiveSituationToOtherExercises,
    ToListeningExerciseList,
    ToListeningExercise,
    ToInviteFriends,
    FromInviteFriendsBack,
    ToSalesPopup,
    FromSalesPopupToSelectPackage,
    FromSalesPopupBack,
    ToSettings,
    FromSettingsToLevelTest,
    FromSettingsToInterfaceLanguageChange,
    FromSettingsToPurchase,
    FromSettingsOnLogout,
    FromSettingsBack,
    FromSettingsToClassroom,
    FromSettingsToSignIn,
    FromSettingsToSignUp,
    ToLearningFocus,
    FromLearningFocusToClose,
    ToPurchasePopup,
    FromPurchasePopupToNextOnPurchaseSuccess,
    FromPurchasePopupBack,
    FromStudyReminderToStudyArea,
    FromDailyGoalReminderToClassroom,
    ToDebug,
    FromDebugToPurchasePopup,
    FromDebugBack,
    ToMyResults,
    FromMyResultsBack,
)

/**
 * Returns the registered NavAction whose action equals intent.action. For example, if
 * intent.action equals the action of the ToClassroom entry, the scan stops there and returns
 * ToClassroom, and entries after it are not checked. If intent.action matches no entry, the scan
 * reaches the end of the list and throws. The function never returns null: callers either get a
 * registered entry or an exception. They need no fallback branch, but they cannot recover from an
 * unknown action without catching RuntimeException.
 */
fun resolveNavAction(intent: Intent?): NavAction {
    // A null intent and an intent whose action is null are rejected before any scan, with the same
    // message, so the message alone does not tell the two cases apart. Past this check the intent
    // is smart-cast to non-null for the lookup below.
    if (intent == null || intent.action == null) {
        throw RuntimeException("intent action is null")
    }
    // Matching uses Kotlin ==, an exact case-sensitive string comparison with no prefix or pattern
    // matching, so a variant of a registered action string does not resolve. The error message
    // includes the unmatched action, so the log shows exactly which string needs an entry in the
    // list.
    return navActions.firstOrNull { it.action == intent.action }
        ?: throw RuntimeException("NavAction missing! Add ${intent.action} to the list of NavActions")
}

/**
 * Resolves the NavAction for this FeatureActivity by passing its current intent to
 * resolveNavAction, so it throws under the same conditions. Activity.intent is the launch intent
 * unless setIntent has replaced it. If setIntent is called from onNewIntent, this resolves the
 * newer intent instead.
 */
fun FeatureActivity.resolveActivityNavAction(): NavAction = resolveNavAction(intent)
