package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource

/**
 * Immutable UI state for the Exercise tab.
 */
data class ExerciseTabState(
    val selectedLevelIndex: Int = 0,
    val exercises: Resource<List<ExerciseItem>> = Resource.Idle,
    val uncompleted: List<ExerciseItem> = emptyList(),
    val totalUncompletedCount: Int = 0,
    val learnedWords: Int = 0,
    val totalLevelExercises: Int = 0,
    val unlockedLevelExercises: Int = 0,
)
