/*
 * Holds an exercise's grammar help as Gson-mapped tips and table sections; every field is
 * nullable, so absent JSON keys arrive as null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExerciseGrammarDto(
    @SerializedName("tips") val tips: TipsDto?,
    @SerializedName("table") val tables: TablesDto?
) : Serializable {
    /**
     * Nested types also implement Serializable, because Java serialization of the outer object
     * fails on any non-serializable field.
     */
    data class TipsDto(
        @SerializedName("question") val question: String?,
        @SerializedName("example") val example: String?,
        @SerializedName("keep_in_mind") val keepInMind: String?,
    ) : Serializable

    /**
     * Read from the outer JSON key "table", which also names its own text field.
     */
    data class TablesDto(
        @SerializedName("table") val table: String?,
        @SerializedName("keep_in_mind") val keepInMind: String?,
    ) : Serializable
}
