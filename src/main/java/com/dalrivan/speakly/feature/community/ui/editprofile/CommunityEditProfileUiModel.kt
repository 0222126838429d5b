package com.dalrivan.speakly.feature.community.ui.editprofile

/**
 * Each category has both a display list and an id list. The constructor does not check that they
 * match, so whoever builds the model must keep them aligned.
 */
data class CommunityEditProfileUiModel(
    val name: String?,
    val images: List<String>,
    val photos: ArrayList<EditProfilePhotoSlot>,
    val nativeLanguages: ArrayList<EditProfileLanguageUi>,
    val speakingLanguages: ArrayList<EditProfileLanguageUi>,
    val learningLanguages: ArrayList<EditProfileLanguageUi>,
    val interests: ArrayList<EditProfileInterestUi>,
    val gender: String?,
    val nativeLanguageIds: List<String>,
    val speakingLanguageIds: List<String>,
    val learningLanguageIds: List<String>,
    val interestIds: List<String>,
    val languageOptions: List<EditProfileLanguageOption>,
    val interestOptions: List<EditProfileInterestOption>,
)
