/*
 * Gathers many separate color group objects into a single immutable value, so a theme can pass one
 * object around and each screen reads only the group it needs. Every property is a read-only val
 * with no default, so building an instance means supplying every group.
 */
package com.dalrivan.speakly.core.speaklyui.theme

/**
 * As a data class, two instances compare equal when each group's own equals says so, and
 * copy(paywall = other) swaps one group while keeping the rest. Because no group has a default,
 * adding a field breaks every constructor call until it passes the new group.
 */
data class SpeaklyColors(
    val general: GeneralColors,
    val launch: LaunchColors,
    val error: ErrorColors,
    val navigation: NavigationColors,
    val auth: AuthColors,
    val classroom: ClassroomColors,
    val wordsInfo: WordsInfoColors,
    val languageSelection: LanguageSelectionColors,
    val plan: PlanColors,
    val las: LasColors,
    val premiumPill: PremiumPillColors,
    val changeLanguage: ChangeLanguageColors,
    val dailyGoal: DailyGoalColors,
    val levelChange: LevelChangeColors,
    val faq: FaqColors,
    val streak: StreakColors,
    val effects: EffectColors,
    val studyArea: StudyAreaColors,
    val learningFocus: LearningFocusColors,
    val studyText: StudyTextColors,
    val tooltipColors: TooltipColors,
    val studyPopups: StudyPopupsColors,
    val myAiTutor: MyAiTutorColors,
    val studyReminder: StudyReminderColors,
    val results: ResultsColors,
    val settings: SettingsColors,
    val otherProducts: OtherProductsColors,
    val wordBank: WordBankColors,
    val levelTest: LevelTestColors,
    val explore: ExploreColors,
    val music: MusicColors,
    val grammar: GrammarColors,
    val liveSituation: LiveSituationColors,
    val softNudges: SoftNudgesColors,
    val paywall: PaywallColors,
    val onboardingTour: OnboardingTourColors,
    val exitOffer: ExitOfferColors,
    val microFix: MicroFixColors,
    val aiLeChat: AiLeChatColors,
    val todayDiscoveryScreen: TodayDiscoveryScreenColors,
    val learningJourney: LearningJourneyColors,
    val aiLevelTest: AiLevelTestColors,
    val trialReminder: TrialReminderColors,
    val announcement: AnnouncementColors,
)
