/*
 * Turns status keys received as strings into a fixed set of enum values.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

enum class StudyStatus(val key: String) : Serializable {
    OK("OK"),
    EXPIRED("EXPIRED"),
    WRONG_SENTENCE("WRONG_SENTENCE"),
    FINISH("FINISH"),
    ERROR("");

    companion object {
        fun findBy(key: String?): StudyStatus {
            // Any null or unmatched key maps to ERROR instead of throwing.
            return values().find { it.key == key } ?: ERROR
        }
    }
}
