/*
 * Data holder for a match: nullable image URLs plus the partner's name, profile ID and online
 * flag.
 */
package com.dalrivan.speakly.feature.community.ui.main

data class CommunityFindMatch(
    val youPhotoUrl: String?,
    val partnerPhotoUrl: String?,
    val partnerName: String,
    val partnerProfileId: Long,
    val partnerAvatarUrl: String?,
    val partnerIsOnline: Boolean
)
