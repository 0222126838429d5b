/*
 * Second stage over the DTO-to-Exercise flow. For every Exercise it reads the user's plans,
 * overwrites the motivation fields with the exercise's values, saves the result, then emits the
 * exercise unchanged. When no plans are found it logs an analytics error instead of saving, but
 * still emits.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Copies each exercise's motivation stats into the stored study progress, then passes the exercise on.
class StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure2(
    private val upstream: StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure,
    private val repository: StudyAreaRepositoryImpl,
    private val sourceFlow: Flow<*>,
) : Flow<Exercise> {

    override suspend fun collect(collector: FlowCollector<Exercise>) {
        upstream.collect { exercise ->
            val currentPlans = repository.userRepository.fetchPlans()
            // Plans are read afresh for each exercise, so every exercise's stats replace those
            // saved by the previous one.
            if (currentPlans != null) {
                // If the stored plans have no userMotivation, the safe call keeps it null and none
                // of the exercise's stats are saved.
                val updatedPlans = currentPlans.copy(
                    userMotivation = currentPlans.userMotivation?.copy(
                        progress = exercise.userMotivation.progress,
                        dailyGoal = exercise.userMotivation.dailyGoal,
                        streak = exercise.userMotivation.streak,
                        streakToday = exercise.userMotivation.streakToday,
                        dailyPoints = exercise.userMotivation.dailyPoints,
                        progressWordsAllTime = exercise.userMotivation.progressWordsAllTime,
                        isStudyPointsAchieved = exercise.userMotivation.isStudyPointsAchieved,
                    )
                )
                // Saving precedes the emit, so collectors receive the exercise only after progress
                // is stored.
                repository.userRepository.saveStudyProgress(updatedPlans)
            } else {
                repository.speaklyAnalytics.logError(
                    message = "getStudyProgressSync() is null in StudyAreaRepository"
                )
            }
            collector.emit(exercise)
        }
    }
}
