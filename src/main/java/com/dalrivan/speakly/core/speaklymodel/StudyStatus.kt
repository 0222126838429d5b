/*
 * Maps server status keys to a closed set of study outcomes.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

enum class StudyStatus(val key: String) : Serializable {
    OK("OK"),
    EXPIRED("EXPIRED"),
    WRONG_SENTENCE("WRONG_SENTENCE"),
    FINISH("FINISH"),
    ERROR("");

    companion object {
        /**
         * Any unknown or null key falls back to ERROR, as does an empty key, since ERROR's own key
         * is empty.
         */
        fun findBy(key: String?): StudyStatus = entries.find { it.key == key } ?: ERROR
    }
}
