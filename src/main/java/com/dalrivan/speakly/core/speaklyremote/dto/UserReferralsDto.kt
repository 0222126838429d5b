/*
 * Holds referral counts read through Gson, whose JSON keys differ from the Kotlin names; for
 * example, actual_invites fills friendsInvited.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class UserReferralsDto(
    @SerializedName("actual_invites") val friendsInvited: Int?,
    @SerializedName("total_invites") val totalAvailableInvites: Int?,
    @SerializedName("days_rewarded") val daysRewarded: Int?,
    @SerializedName("total_days") val totalPossibleRewardDays: Int?
)
