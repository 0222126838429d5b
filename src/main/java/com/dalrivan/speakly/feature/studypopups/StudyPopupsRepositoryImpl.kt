/*
 * Implements the repository by forwarding each call to the injected local data source. Only
 * getFlags alters what passes through, by replacing null flags with a default instance.
 */
package com.dalrivan.speakly.feature.studypopups

import javax.inject.Inject
import kotlinx.coroutines.flow.map

import com.dalrivan.speakly.core.speaklymodel.Exercise

import kotlinx.coroutines.flow.Flow

class StudyPopupsRepositoryImpl @Inject constructor(
    private val dataSource: StudyPopupsLocalDataSource,
) : StudyPopupsRepository {

    override suspend fun getFlags(): Flow<StudyPopupsEventFlags> {
        // A null from the data source reaches collectors as StudyPopupsEventFlags() with its
        // default fields, so this flow never emits null.
        return dataSource.getFlags().map { it ?: StudyPopupsEventFlags() }
    }

    override suspend fun getLatestExercise(): Flow<Exercise?> {
        // Unlike getFlags, a null exercise passes through unchanged.
        return dataSource.getLatestExercise()
    }

    override suspend fun setFlags(flags: StudyPopupsEventFlags) {
        dataSource.setFlags(flags)
    }

    override suspend fun setLatestExercise(exercise: Exercise) {
        dataSource.setLatestExercise(exercise)
    }

    override suspend fun clear() {
        dataSource.clear()
    }
}
