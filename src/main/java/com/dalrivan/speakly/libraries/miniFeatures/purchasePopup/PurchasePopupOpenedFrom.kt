/*
 * Entry points the purchase popup can be opened from. A value travels as a serializable extra and
 * is read back by the view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

enum class PurchasePopupOpenedFrom {
    Splash,
    Classroom,
    BottomMenuPaywallIcon,
    StudyArea,
    StudyAreaAiTutor,
    StudyAreaRecording,
    StudyAreaMakingChoice,
    ListeningExercise,
    LiveSituation,
    MusicRecommendations,
    Grammar,
    ReviewMode,
    SalesPopup,
    Settings,
    MainMenu,
    StreakInfo,
    Debug
}
