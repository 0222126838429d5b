/*
 * Exercise kinds keyed by numeric id, with a lookup that falls back to MEMORIZE.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

enum class ExerciseType(val id: Long) : Serializable {
    MEMORIZE(1),
    WRITE(2),
    SPEAK(3);

    companion object {
        /**
         * Null or unknown ids give MEMORIZE: findBy(2) is WRITE, findBy(7) is MEMORIZE.
         */
        fun findBy(id: Long?): ExerciseType {
            return ExerciseType.entries.firstOrNull { id != null && it.id == id } ?: MEMORIZE
        }
    }
}
