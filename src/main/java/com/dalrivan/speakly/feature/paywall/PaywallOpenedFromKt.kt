/*
 * Maps each paywall entry point to the paywall screen shown for it and records a paywall-opened
 * analytics event for that screen. trackPaywallOpened relies on toScreenView to turn the entry
 * point into the "paywall_name" value, so both functions must agree on the mapping. Many entry
 * points share one screen, and the when falls back to a default screen for any entry point it does
 * not list.
 */
package com.dalrivan.speakly.feature.paywall

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker

/**
 * Sends "paywall_name" before any caller-supplied pairs; for example, from = Splash goes through
 * toScreenView to ScreenView.PaywallLearnFaster, and that screen's screen string becomes the
 * value.
 */
fun ScreenViewTracker.trackPaywallOpened(
    screenView: ScreenView,
    action: ScreenAction,
    from: PaywallOpenedFrom,
    vararg with: Pair<String, Any?>
) = trackWithPairs(screenView, action, "paywall_name" to from.toScreenView().screen, *with)

/**
 * Maps the paywall entry point to the paywall screen that is shown for it.
 */
fun PaywallOpenedFrom.toScreenView() = when (this) {
    // PaywallLearnFaster serves as the general screen, shared by Splash, SignUpTop, LearnMore,
    // Listen7, RecordVoice7 and most other generic prompts below.
    PaywallOpenedFrom.Splash -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.LearnFaster -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.LearnWithoutLimits -> ScreenView.PaywallLearnWithoutLimits
    PaywallOpenedFrom.AiTutor -> ScreenView.PaywallAiTutor
    PaywallOpenedFrom.RecordVoice -> ScreenView.PaywallRecordVoice
    PaywallOpenedFrom.LearningFocus -> ScreenView.PaywallLearningFocus
    PaywallOpenedFrom.ListeningExercise -> ScreenView.PaywallListeningExercise
    PaywallOpenedFrom.LiveSituations -> ScreenView.PaywallLiveSituations
    PaywallOpenedFrom.MusicRecommendations -> ScreenView.PaywallMusicRecommendations
    PaywallOpenedFrom.Grammar -> ScreenView.PaywallGrammar
    PaywallOpenedFrom.ReviewWords -> ScreenView.PaywallReviewWords
    PaywallOpenedFrom.SignUpTop -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.StreakRecovery -> ScreenView.PaywallStreakRecovery
    // Onboarding and LearnWithoutLimitsOnboarding both resolve to the onboarding paywall.
    PaywallOpenedFrom.Onboarding -> ScreenView.PaywallOnboarding
    PaywallOpenedFrom.LearnMore -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.LearnThreeWithoutLimits -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.Listen7 -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.RecordVoice7 -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.SentenceChallenge -> ScreenView.PaywallSentenceChallenge
    PaywallOpenedFrom.StudyPartners -> ScreenView.PaywallStudyPartners
    PaywallOpenedFrom.SeeInvites -> ScreenView.PaywallSeeInvites
    PaywallOpenedFrom.AdvancedFilters -> ScreenView.PaywallAdvancedFilters
    PaywallOpenedFrom.AiTranslations -> ScreenView.PaywallAiTranslations
    PaywallOpenedFrom.SeeOnline -> ScreenView.PaywallSeeOnline
    PaywallOpenedFrom.ConversationIdeas -> ScreenView.PaywallConversationIdeas
    PaywallOpenedFrom.ChooseSituation -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.WhyWasItPaused -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.ContinueLearningSoon -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.LearnWithoutLimitsOnboarding -> ScreenView.PaywallOnboarding
    PaywallOpenedFrom.PersonalizedNewTopicsEverySunday -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.GoodChoice -> ScreenView.PaywallLearnFaster
    PaywallOpenedFrom.IdeaWorksBestWhenYouRevisitIt -> ScreenView.PaywallLearnFaster
    // Any entry point not listed above, including ones added later, takes the else branch and maps
    // to PaywallAiTutor without a compile error.
    PaywallOpenedFrom.UnlockMoreSafeFlexibleAutopay -> ScreenView.PaywallLearnFaster
    else -> ScreenView.PaywallAiTutor
}
