package com.dalrivan.speakly.libraries.featureFlags

/**
 * Each flag is looked up in providers by its key string, so renaming an entry is harmless but
 * changing a key points it at a different stored value.
 */
enum class FeatureFlag(
    val key: String
) {
    /**
     * Keys follow "area__name"; two flags must never share a key, or both read and override the
     * same value.
     */
    IsQA("qa__is_qa"),

    TabbarPaywallIcon("tabbar__paywall_icon"),
    ClassroomZeroChapterCtaText("classroom__zero_chapter_cta_text"),

    ClassroomLearningFocus("classroom__learning_focus"),

    StudyAreaUpsellShow("study_area__upsell_show"),

    StudyAreaShowInfoCard1stNwc("study_area__show_info_card_1st_nwc"),

    StudyAreaShowReportFlag("study_area__show_report_flag"),

    TourShowNwcIntro("tour__show_nwc_intro"),

    LearningFocus("study_settings__learning_focus"),
    MusicRecommendations("music_recommendations__feature"),
    InviteFriendsFacebook("viral_loops__invite_friends_facebook"),

    StudyReminderNotificationTrigger("study_reminder__notification_trigger"),
    StudyReminderClassroomView("study_reminder__classroom_view"),

    // onboarding
    OnboardingScreenVideoCardUi("onboarding__screen_video_card_ui"),
    /**
     * Enum name and key differ here, so search by key string when tracing where this value is
     * stored.
     */
    OnboardingStartTrialShowScreen("onboarding__show_start_premium_trial_screen"),
    OnboardingGreetingsFreemiumUi("onboarding__greetings_freemium_ui"),

    OnboardingPurchaseXButtonNoticeable("onboarding__purchase_x_button_noticeable"),
    OnboardingMagicVideoMode("onboarding__magic_video_mode"),

    // premium
    PremiumBlockStudyArea("premium__block_study_area"),
    PremiumBlockSpeakCardRecord("premium__block_speak_card_record"),
    PremiumBlockGrammar("premium__block_grammar"),
    PremiumBlockReviewMode("premium__block_review_mode"),
    PremiumBlockMusicRecommendations("premium__block_music_recommendations"),
    PremiumBlockStartLe("premium__block_start_le"),
    PremiumBlockStartLs("premium__block_start_ls"),

    /**
     * Enum name and key differ here; the key includes "settings" while the name does not.
     */
    PremiumBlockLearningFocus("premium__block_settings_learning_focus"),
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
     * Values are read through FeatureFlagValue, so a numeric value stored here makes getValue
     * throw; use getRawValue instead.
     */
    VRMinConfidence("vr__min_confidence"),
    VRMaxAlternatives("vr__max_alternatives"),

    /**
     * No trailing comma or semicolon is needed because the enum declares no members after its
     * entries.
     */
    LTCardsLogic("lt__cards_logic")
}
