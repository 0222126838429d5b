/*
 * Holds the display data for one exercise, plus a check on its progress.
 */
package com.dalrivan.speakly.feature.explore

data class ExerciseItem(
    val id: Long,
    val title: String,
    val triggerWordNumber: Int,
    val levelIndex: Int,
    val progress: Int,
    val isUnlocked: Boolean,
    val isListeningExercise: Boolean,

    ) {
    /**
     * Locked exercises never need work; an unlocked one with progress 2 does, with 3 it does not.
     */
    fun needsWork(): Boolean {
        return isUnlocked && progress < 3
    }
}
