/*
 * Groups four integer counts in a plain class, so it has no copy or value equality.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

class UserReferrals(
    val friendsInvited: Int,
    val totalAvailableInvites: Int,
    val daysRewarded: Int,
    val totalPossibleRewardDays: Int,
)
