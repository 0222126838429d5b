package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto

/**
 * Each image triple is (imageId, position, isProfilePictureLocked). A null list leaves images null
 * in the DTO, while an empty list sends an empty one. The nullable fields are passed through as
 * given.
 */
internal suspend fun CommunityRepositoryImpl.sendProfileUpdate(
    imageUpdates: List<Triple<Long, Int, Boolean>>?,
    interestIds: List<Long>,
    goalIds: List<Long>,
    skillIds: List<Long>,
    languageIds: List<Long>,
    nickname: String?,
    bio: String?,
    location: String?,
    isPublic: Boolean?,
): CommunityProfile {
    val response = remoteDataSource.updateProfile(
        CommunityProfileCreateUpdateDto(
            interestIds = interestIds,
            desiredGoalIds = goalIds,
            knewSkillIds = skillIds,
            desiredLanguageIds = languageIds,
            images = imageUpdates?.map {
                ProfileImageUpdateDto(
                    imageId = it.first,
                    position = it.second,
                    isProfilePictureLocked = it.third,
                )
            },
            nickname = nickname,
            bio = bio,
            location = location,
            isPublic = isPublic,
        )
    ).toCommunityProfile()
    return response
}
