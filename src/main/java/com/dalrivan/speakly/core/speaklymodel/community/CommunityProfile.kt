/*
 * Profile value: id, optional name and gender, language and interest ID lists, images, optional
 * activation string, and a tutorial-seen flag.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityProfile(
    val id: Long,
    val name: String?,
    val speakingLanguageIds: List<Long>,
    val learningLanguageIds: List<Long>,
    val nativeLanguageIds: List<Long>,
    val gender: String?,
    val interestIds: List<Long>,
    val images: List<CommunityImage>,
    val activatedAt: String?,
    val hasSeenSwipingTutorial: Boolean,
)
