/*
 * Lists the kinds of study task that a StudyTask can be tagged with in its type field.
 */
package com.dalrivan.speakly.libraries.studyTasks

enum class StudyTaskType {
    ReachDailyGoal,
    ReviewWords,
    ListenToMusicRecommendation,
    CompleteLS,
    CompleteLE,
}
