/*
 * Holds a paged exercise list and whether the next page is loading.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource

data class UncompletedExerciseListState(
    val exercises: Resource<List<ExerciseItem>>,
    val isLoadingNextPage: Boolean,
)
