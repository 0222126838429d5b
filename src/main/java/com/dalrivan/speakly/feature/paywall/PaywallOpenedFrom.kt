package com.dalrivan.speakly.feature.paywall

/**
 * Where the paywall was opened from; its name travels in PaywallKey.PaywallScreenKey.openedFrom.
 * PaywallHeader keys its titles by ordinal and knows 0 to 33 only (it throws past them): Onboarding,
 * whose title the header draws itself, stands first, in the branch of the plain title, then the
 * sources by how many of the app's files open the paywall with them; four that only toScreenView
 * names (no file opens the paywall with them) gave their places to four that the app opens it with
 * (level test, micro-fix, the study area's tutor button, streak info) and stand last.
 */
enum class PaywallOpenedFrom {
    Onboarding,
    ListeningExercise,
    StudyArea,
    LiveSituation,
    Grammar,
    BlackFriday,
    ReviewMode,
    LifetimeOffer,
    MusicRecommendations,
    Settings,
    Community,
    CommunityOnlineStatus,
    OnboardingExitOffer,
    SentenceChallenge,
    Splash,
    StreakRecovery,
    LevelTest,
    MicroFix,
    StudyAreaAiTutor,
    AiTutorChat,
    StreakInfo,
    Classroom,
    CommunityAdvancedFilters,
    CommunityConversationIdeas,
    CommunityInvites,
    CommunityTranslations,
    ContinueLearningSoon,
    ConversationIdeas,
    GoodChoice,
    IdeaWorksBestWhenYouRevisitIt,
    InAppMessage,
    LanguagesAndSubscriptions,
    // The names the Home paywall icon and the "paywallscreen" deep link put in the key (before the
    // two that no file opens the paywall with).
    BottomMenuPaywallIcon,
    DeepLink,
    LearnFaster,
    LearnMore,
    LearnThreeWithoutLimits,
    LearnWithoutLimits,
    LearnWithoutLimitsOnboarding,
    LearningFocus,
    Listen7,
    LiveSituations,
    PersonalizedNewTopicsEverySunday,
    RecordVoice,
    RecordVoice7,
    ReviewWords,
    SeeInvites,
    SeeOnline,
    SignUpTop,
    StudyPartners,
    UnlockMoreSafeFlexibleAutopay,
    WhyWasItPaused,
    DeeplinkOrOther,
    StudyAreaRecording,
    AdvancedFilters,
    AiTranslations,
    AiTutor,
    ChooseSituation
}
