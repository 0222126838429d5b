/*
 * Lists the screens from which the word-stats popup can be opened.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

enum class WordStatsInfoOpenedFrom {
    Classroom,
    LearningJourney,
    LevelTestFinish,
    DailyGoal,
    MyResults,
    StudyArea,
}
