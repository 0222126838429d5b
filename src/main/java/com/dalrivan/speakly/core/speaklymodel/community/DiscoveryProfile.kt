/*
 * Holds one user's discovery data and derives two read-only values: an avatar link picked from the
 * images, which is null when there are no images or the chosen one has no link, and an XP total.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryProfile(
    val id: String,
    val name: String,
    val age: String?,
    val gender: String?,
    val status: DiscoveryOnlineStatus,
    val images: List<DiscoveryProfileImage>,
    val speakingLanguages: List<DiscoveryProfileLanguage>,
    val learningLanguages: List<DiscoveryProfileLanguage>,
    val nativeLanguages: List<DiscoveryProfileLanguage>,
    val interests: List<CommunityInterest>,
    val league: DiscoveryLeague?,
    val dailyXp: List<DiscoveryDailyXp>,
    val lastLoginMs: Long? = null
) {
    // Uses the image marked as avatar, otherwise the one with the lowest position.
    val avatarUrl: String?
        get() = (images.firstOrNull { it.isAvatar }
            ?: images.minByOrNull { it.position })?.link

    /**
     * Adds the points of every dailyXp entry, however many there are; an empty list gives 0.
     */
    val weeklyXp: Int
        get() = dailyXp.sumOf { it.points }
}
