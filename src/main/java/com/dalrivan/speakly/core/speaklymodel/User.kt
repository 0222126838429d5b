/*
 * Carries a user's account fields parsed from JSON by Gson. On input each property accepts either
 * its long key or its single-letter alternate key, and on output Gson writes only the long key.
 * Every property is nullable, so a key missing from the JSON leaves null and callers must handle
 * it. Implementing Serializable lets instances pass through Java serialization.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * If one JSON object holds both a long key and its alternate, Gson keeps whichever it reads last.
 * The two community fields default to null only when Kotlin code builds the object without them.
 * Equality and copy() come from the data class.
 */
data class User (

    @SerializedName(value = "userId", alternate = ["a"])
    val userId: Long?,

    @SerializedName(value = "firstName", alternate = ["b"])
    val firstName: String?,

    @SerializedName(value = "email", alternate = ["c"])
    val email: String?,

    @SerializedName(value = "blangId", alternate = ["d"])
    val blangId: Long?,

    @SerializedName(value = "flangId", alternate = ["e"])
    val flangId: Long?,

    @SerializedName(value = "subscriptions", alternate = ["f"])
    val subscriptions: List<Subscription>?,

    @SerializedName(value = "timezone", alternate = ["g"])
    val timezone: Int?,

    @SerializedName(value = "ignoreTimezone", alternate = ["h"])
    val ignoreTimezone: Boolean?,

    @SerializedName(value = "inviteFriendsUrl", alternate = ["i"])
    val inviteFriendsUrl: String?,

    @SerializedName(value = "hasTrial", alternate = ["j"])
    val hasTrial: Boolean?,

    @SerializedName(value = "hasExpiredTrial", alternate = ["k"])
    val hasExpiredTrial: Boolean?,

    @SerializedName(value = "hasRenewablePlan", alternate = ["l"])
    val hasRenewablePlan: Boolean?,

    @SerializedName(value = "isEligibleForRenewableAndroidTrial", alternate = ["m"])
    val isEligibleForRenewableAndroidTrial: Boolean?,

    @SerializedName(value = "isWritingCardsDisabled", alternate = ["n"])
    val isWritingCardsDisabled: Boolean?,

    @SerializedName(value = "isSpeakingCardsDisabled", alternate = ["o"])
    val isSpeakingCardsDisabled: Boolean?,

    @SerializedName(value = "isGuest", alternate = ["p"])
    val isGuest: Boolean?,

    @SerializedName(value = "communityOverview", alternate = ["q"])
    val communityOverview: String? = null,

    @SerializedName(value = "communityStatus", alternate = ["r"])
    val communityStatus: String? = null

) : Serializable
