/*
 * Gson-mapped, Java-serializable plan record whose fields are all nullable, so any key missing
 * from the JSON stays null.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Plan(
    @SerializedName("id", alternate = ["a"])
    val id: Long?,
    @SerializedName("flang", alternate = ["b"])
    val flang: Flang?,
    @SerializedName("isDeleted", alternate = ["c"])
    val isDeleted: Boolean?,
    @SerializedName("term", alternate = ["d"])
    val term: Long?,
    @SerializedName("price", alternate = ["e"])
    val price: Float?,
    @SerializedName("isMostPopular", alternate = ["f"])
    val isMostPopular: Boolean?,
    @SerializedName("isBestPrice", alternate = ["g"])
    val isBestPrice: Boolean?,
    @SerializedName("position", alternate = ["h"])
    val position: Long?,
    @SerializedName("isTrial", alternate = ["i"])
    val isTrial: Boolean?
) : Serializable
