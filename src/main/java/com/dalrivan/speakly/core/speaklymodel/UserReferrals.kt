/*
 * Holds referral counts: friends invited against available invites, and reward days earned against
 * the possible total.
 */
package com.dalrivan.speakly.core.speaklymodel

class UserReferrals(
    val friendsInvited: Int,
    val totalAvailableInvites: Int,
    val daysRewarded: Int,
    val totalPossibleRewardDays: Int,
)
