/*
 * Gson-mapped Serializable plan record in which every field is nullable, so absent JSON keys leave
 * nulls.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Plan(
    @SerializedName(value = "id", alternate = ["a"]) val id: Long?,
    @SerializedName(value = "flang", alternate = ["b"]) val flang: Flang?,
    @SerializedName(value = "isDeleted", alternate = ["c"]) val isDeleted: Boolean?,

    @SerializedName(value = "term", alternate = ["d"]) val term: Long?,
    @SerializedName(value = "price", alternate = ["e"]) val price: Float?,
    @SerializedName(value = "isMostPopular", alternate = ["f"]) val isMostPopular: Boolean?,
    @SerializedName(value = "isBestPrice", alternate = ["g"]) val isBestPrice: Boolean?,
    @SerializedName(value = "position", alternate = ["h"]) val position: Long?,
    @SerializedName(value = "isTrial", alternate = ["i"]) val isTrial: Boolean?,
) : Serializable
