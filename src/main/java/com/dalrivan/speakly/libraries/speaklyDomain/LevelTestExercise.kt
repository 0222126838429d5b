/*
 * Serializable level-test exercise record, with most fields mutable; the two helpers classify it
 * by the type of its attached sentence.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class LevelTestExercise(
    val exerciseStatus: LevelTestExerciseStatus,
    var id: Long,
    var sentence: SentenceData?,
    var percent: Int,
    var started: String,
    var updated: String,
    var ended: String?,
    var result: Int?,
    var step: Int,
    var user: Long,
    var flang: Long,
    var content: ExerciseContent? = null,
) : Serializable {
    /**
     * Returns false when sentence is null, because the null safe-call result never equals
     * MEMORIZE.
     */
    fun isMemorize() = sentence?.exerciseType == ExerciseType.MEMORIZE

    fun isWrite() = sentence?.exerciseType == ExerciseType.WRITE
}
