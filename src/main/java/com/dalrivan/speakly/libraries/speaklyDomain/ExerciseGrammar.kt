/*
 * Bundles optional grammar help for an exercise: tips with a question, example and reminder, and a
 * table with its own reminder.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

/**
 * Either part may be null, so callers must check both before showing help.
 */
data class ExerciseGrammar(
    val tips: Tips?,
    val tables: Tables?
) : Serializable {
    data class Tips(
        val question: String,
        val example: String,
        val keepInMind: String
    ) : Serializable

    data class Tables(
        val table: String,
        val keepInMind: String
    ) : Serializable
}
