package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile

fun buildFindUiModel(
    profile: DiscoveryProfile,
    basicProfile: CommunityProfile?
): CommunityFindUiModel {
    // A null basicProfile gives empty sets, so nothing in the profile is marked as matched.
    val matchedSpeakingIds = basicProfile?.speakingLanguageIds?.toSet().orEmpty()
    val matchedLearningIds = basicProfile?.learningLanguageIds?.toSet().orEmpty()
    val matchedInterestIds = basicProfile?.interestIds?.toSet().orEmpty()

    // Null when there is no current profile, and also when the two profiles share neither a
    // language nor an interest.
    val commonHighlights = basicProfile?.let { current ->
        val commonLearning = profile.speakingLanguages
            .filter { language -> language.id.toLongOrNull() in matchedLearningIds }
        val commonInterests = profile.interests
            .filter { interest -> interest.id in matchedInterestIds }
        // Uses the image flagged as avatar, otherwise the one with the lowest position. Null if
        // the current profile has no images.
        val currentAvatar = current.images.firstOrNull { image -> image.isAvatar }?.url
            ?: current.images.minByOrNull { image -> image.position }?.url

        CommunityCommonHighlights(
            currentAvatarUrl = currentAvatar,
            otherAvatarUrl = profile.avatarUrl,
            commonLearningLanguages = commonLearning,
            commonInterests = commonInterests
        ).takeUnless { highlights ->
            highlights.commonLearningLanguages.isEmpty() && highlights.commonInterests.isEmpty()
        }
    }

    return CommunityFindUiModel(
        profile = profile,
        commonHighlights = commonHighlights,
        matchedSpeakingIds = matchedSpeakingIds,
        matchedLearningIds = matchedLearningIds,
        matchedInterestIds = matchedInterestIds
    )
}
