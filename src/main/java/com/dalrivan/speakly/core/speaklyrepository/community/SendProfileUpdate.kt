package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto

/**
 * Sends only the fields given: with Gson's settings a null field is left out of the request, while
 * an empty list sends an empty one.
 */
internal suspend fun CommunityRepositoryImpl.sendProfileUpdate(
    speakingLanguages: List<Long>?,
    learningLanguages: List<Long>?,
    nativeLanguages: List<Long>?,
    interests: List<Long>?,
    images: List<ProfileImageUpdateDto>?,
    birthday: String?,
    gender: String?,
    name: String?,
    agreedToTerms: Boolean?,
    hasSeenSwipingTutorial: Boolean?,
): CommunityProfile {
    val response = remoteDataSource.updateProfile(
        CommunityProfileCreateUpdateDto(
            speakingLanguages = speakingLanguages,
            learningLanguages = learningLanguages,
            nativeLanguages = nativeLanguages,
            interests = interests,
            images = images,
            birthday = birthday,
            gender = gender,
            name = name,
            agreedToTerms = agreedToTerms,
            hasSeenSwipingTutorial = hasSeenSwipingTutorial,
        )
    ).toModel()
    return response
}
