/*
 * One entry of the reply's results list, holding its candidate Alternative objects.
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Result(
    @SerializedName("alternatives")
    val alternatives: List<Alternative>
) : Serializable
