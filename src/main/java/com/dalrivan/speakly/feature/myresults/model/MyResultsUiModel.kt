package com.dalrivan.speakly.feature.myresults.model

data class MyResultsUiModel(
    val userName: String,
    val learnedWords: String,
    val percentWords: String,
    val activeDays: String,
    val totalSessions: String,
    val totalPoints: String,
    val bestStreak: String,
    val sevenDaysPoints: List<PointUiModel>,
    val fourteenDaysPoints: List<PointUiModel>,
    val shouldShowFourteenDays: Boolean,
    val streakDays: ArrayList<PointUiModel>,
    val isGuest: Boolean
) {

    /**
     * An empty companion lets extension functions be declared as MyResultsUiModel.something
     * elsewhere.
     */
    companion object
}
