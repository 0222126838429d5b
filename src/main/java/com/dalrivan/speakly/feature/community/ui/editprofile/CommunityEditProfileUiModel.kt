/*
 * Holds everything the profile editor shows: the name, gender, photos, languages and interests,
 * plus the language and interest options a user can choose from.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest

/**
 * The language groups and interests appear both as objects and as Long id lists. As a data class,
 * equality and copy cover all fourteen fields.
 */
data class CommunityEditProfileUiModel(
    val name: String?,
    val images: List<CommunityImage>,
    val photos: List<EditProfilePhoto>,
    val nativeLanguages: List<EditProfileLanguage>,
    val speakingLanguages: List<EditProfileLanguage>,
    val learningLanguages: List<EditProfileLanguage>,
    val interests: List<CommunityInterest>,
    val gender: String?,
    val nativeLanguageIds: List<Long>,
    val speakingLanguageIds: List<Long>,
    val learningLanguageIds: List<Long>,
    val interestIds: List<Long>,
    val languageOptions: List<EditProfileLanguageOption>,
    val interestOptions: List<CommunityInterest>,
)
