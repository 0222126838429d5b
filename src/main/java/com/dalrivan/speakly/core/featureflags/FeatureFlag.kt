/*
 * Lists every feature flag the app reads, each pairing a remote-config key shaped like area__name
 * with an optional fallback string. FeatureFlags resolves flags only by this key, so declaration
 * order matters only for getAllFlags. Fallbacks are either FeatureFlagValue strings or plain
 * numbers, and constants without one keep defaultValue null.
 */
package com.dalrivan.speakly.core.featureflags

/**
 * Each key must be unique among the constants, because providers are queried by this string alone
 * and two constants sharing a key would share one value.
 */
enum class FeatureFlag(
    val key: String,
    /** The value used while the remote config holds none for the key. */
    val defaultValue: String? = null
) {
    IsQA("qa__is_qa"),

    TabbarPaywallIcon("tabbar__paywall_icon"),
    ClassroomZeroChapterCtaText("classroom__zero_chapter_cta_text"),

    ClassroomLearningFocus("classroom__learning_focus"),

    StudyAreaUpsellShow("study_area__upsell_show"),

    StudyAreaShowInfoCard1stNwc("study_area__show_info_card_1st_nwc"),

    StudyAreaShowReportFlag("study_area__show_report_flag"),

    TourShowNwcIntro("tour__show_nwc_intro"),

    /**
     * Its fallback "on" maps to FeatureFlagValue.On through fromValue.
     */
    LearningFocus("study_settings__learning_focus", FeatureFlagValue.On.value),
    MusicRecommendations("music_recommendations__feature"),
    InviteFriendsFacebook("viral_loops__invite_friends_facebook"),

    /**
     * The fallback "local" maps to FeatureFlagValue.Local, so isOn and isOff both return false
     * while it applies.
     */
    StudyReminderNotificationTrigger("study_reminder__notification_trigger", FeatureFlagValue.Local.value),
    StudyReminderClassroomView("study_reminder__classroom_view", FeatureFlagValue.On.value),

    // onboarding
    OnboardingScreenVideoCardUi("onboarding__screen_video_card_ui"),
    OnboardingStartTrialShowScreen("onboarding__show_start_premium_trial_screen"),
    OnboardingGreetingsFreemiumUi("onboarding__greetings_freemium_ui"),

    OnboardingPurchaseXButtonNoticeable("onboarding__purchase_x_button_noticeable"),
    OnboardingMagicVideoMode("onboarding__magic_video_mode"),

    // premium
    PremiumBlockStudyArea("premium__block_study_area", FeatureFlagValue.On.value),
    PremiumBlockSpeakCardRecord("premium__block_speak_card_record", FeatureFlagValue.On.value),
    PremiumBlockGrammar("premium__block_grammar", FeatureFlagValue.On.value),
    PremiumBlockReviewMode("premium__block_review_mode", FeatureFlagValue.On.value),
    PremiumBlockMusicRecommendations("premium__block_music_recommendations"),
    PremiumBlockStartLe("premium__block_start_le", FeatureFlagValue.On.value),
    PremiumBlockStartLs("premium__block_start_ls", FeatureFlagValue.On.value),

    PremiumBlockLearningFocus("premium__block_settings_learning_focus", FeatureFlagValue.On.value),
    PremiumBlockSettingsDailyGoal("premium__block_settings_daily_goal"),

    //surveys
    //region Surveys
    SurveyShowInClassroom("survey__show_in_classroom"),
    SurveyShowOnLanding("survey__show_on_landing"),
    //endregion

    // purchase popup
    //region purchase popup
    PurchasePopupPlans("purchase_popup__plans"),

    PurchasePopupLtAnnualComposition("purchase_popup__lt_annual_composition"),

    PurchasePopupPaywallComposition("purchase_popup__paywall_composition"),
    //endregion

    PurchaseFlowLifetimePromoCoupon("purchase_flow__lifetime_promo_coupon"),
    /**
     * Numeric strings such as "0.5" and "30" match no FeatureFlagValue, so getValue throws
     * whenever one is held; read these two with getRawValue and parse the string.
     */
    VRMinConfidence("vr__min_confidence", "0.5"),
    VRMaxAlternatives("vr__max_alternatives", "30"),

    LTCardsLogic("lt__cards_logic"),

    PaywallV2("paywall__v2", FeatureFlagValue.On.value),
    BlackFridayOffer("paywall__black_friday_offer", FeatureFlagValue.Off.value),
    PurchasePopupOn2ndDailyOpen("purchase_popup__on_2nd_daily_open", FeatureFlagValue.Off.value),
    PurchasePopupOnDailyGoalReached("purchase_popup__on_daily_goal_reached", FeatureFlagValue.Off.value),
    TodayDiscovery("classroom__today_discovery", FeatureFlagValue.On.value),
    /**
     * The fallback "control" is neither On nor Off, so compare getValue against Control, VarA,
     * VarB or VarC rather than using isOn.
     */
    OnboardingExp2Variant("onboarding__exp2_variant", FeatureFlagValue.Control.value),
    OnboardingExp2Override("onboarding__exp2_override", FeatureFlagValue.Off.value),
}
