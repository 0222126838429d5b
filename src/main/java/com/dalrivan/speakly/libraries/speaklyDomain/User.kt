/*
 * Serializable account record parsed with Gson, with every field nullable so that a key missing
 * from the JSON can stay null. Each property is read under its full JSON name or a one-letter
 * alternate, running a through p in declaration order, while Gson writes only the full name when
 * serializing. Java serialization of a non-empty subscriptions list also needs Subscription and
 * the list itself to be serializable.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * If one JSON object carries both a full name and its alternate, Gson keeps the value it processes
 * last.
 */
data class User (
    @SerializedName(value = "userId", alternate = ["a"]) val userId: Long?,
    @SerializedName(value = "firstName", alternate = ["b"]) val firstName: String?,
    @SerializedName(value = "email", alternate = ["c"]) val email: String?,
    @SerializedName(value = "blangId", alternate = ["d"]) val blangId: Long?,
    @SerializedName(value = "flangId", alternate = ["e"]) val flangId: Long?,
    @SerializedName(value = "subscriptions", alternate = ["f"]) val subscriptions: List<Subscription>?,
    @SerializedName(value = "timezone", alternate = ["g"]) val timezone: Int?,
    @SerializedName(value = "ignoreTimezone", alternate = ["h"]) val ignoreTimezone: Boolean?,
    @SerializedName(value = "inviteFriendsUrl", alternate = ["i"]) val inviteFriendsUrl: String?,
    @SerializedName(value = "hasTrial", alternate = ["j"]) val hasTrial: Boolean?,
    @SerializedName(value = "hasExpiredTrial", alternate = ["k"]) val hasExpiredTrial: Boolean?,
    @SerializedName(value = "hasRenewablePlan", alternate = ["l"]) val hasRenewablePlan: Boolean?,
    @SerializedName(value = "isEligibleForRenewableAndroidTrial", alternate = ["m"]) val isEligibleForRenewableAndroidTrial: Boolean?,
    @SerializedName(value = "isWritingCardsDisabled", alternate = ["n"]) val isWritingCardsDisabled: Boolean?,
    @SerializedName(value = "isSpeakingCardsDisabled", alternate = ["o"]) val isSpeakingCardsDisabled: Boolean?,
    @SerializedName(value = "isGuest", alternate = ["p"]) val isGuest: Boolean?
) : Serializable
