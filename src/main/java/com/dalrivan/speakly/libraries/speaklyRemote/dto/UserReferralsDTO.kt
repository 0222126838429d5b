/*
 * Maps referral counts with Gson: invites used against the invite total, and reward days earned
 * against the possible total; any may be null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class UserReferralsDTO (

    @SerializedName("actual_invites")
    val friendsInvited: Int?,

    @SerializedName("total_invites")
    val totalAvailableInvites: Int?,

    @SerializedName("days_rewarded")
    val daysRewarded: Int?,

    @SerializedName("total_days")
    val totalPossibleRewardDays: Int?,

    )
