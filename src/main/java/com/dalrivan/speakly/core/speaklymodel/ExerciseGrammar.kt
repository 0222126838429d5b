/*
 * Grammar help for an exercise: optional tips (question, example, note) and optional tables, each
 * with its own keep-in-mind note.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class ExerciseGrammar(
    val tips: Tips?,
    val tables: Tables?,
) : Serializable {

    data class Tips(
        val question: String,
        val example: String,
        val keepInMind: String,
    ) : Serializable


    data class Tables(
        val table: String,
        val keepInMind: String,
    ) : Serializable
}
