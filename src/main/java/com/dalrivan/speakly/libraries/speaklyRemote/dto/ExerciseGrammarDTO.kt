/*
 * Gson-mapped model of a grammar exercise's JSON: optional tips and an optional table, each nested
 * object with its own keep-in-mind text and every field nullable.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExerciseGrammarDTO(
    @SerializedName("tips")
    val tips: TipsDTO?,
    @SerializedName("table")
    val tables: TablesDTO?
) : Serializable{
    data class TipsDTO(
        @SerializedName("question")
        val question: String?,
        @SerializedName("example")
        val example: String?,
        @SerializedName("keep_in_mind")
        val keepInMind: String?
    ) : Serializable

    /**
     * Read from the JSON key "table", and it holds another "table" string, so the nested path is
     * table.table.
     */
    data class TablesDTO(
        @SerializedName("table")
        val table: String?,
        @SerializedName("keep_in_mind")
        val keepInMind: String?
    ) : Serializable
}
