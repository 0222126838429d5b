/*
 * Maps numeric ids to the three exercise kinds.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

enum class ExerciseType(val id: Long): Serializable {
    MEMORIZE(1),
    WRITE(2),
    SPEAK(3);

    companion object {
        /**
         * Null or unknown ids fall back to MEMORIZE, so findBy(3) gives SPEAK while findBy(7) and
         * findBy(null) both give MEMORIZE.
         */
        fun findBy(id: Long?): ExerciseType =
            ExerciseType.values().find { t -> id != null && t.id == id } ?: MEMORIZE
    }
}
