/*
 * One profile image: DiscoveryProfile picks its avatar first by isAvatar, then by lowest position.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryProfileImage(
    val id: Long,
    val link: String?,
    val position: Int,
    val isAvatar: Boolean
)
