package com.dalrivan.speakly.feature.community.ui.editprofile

/** The sections of the edit-profile screen that open a sheet. */
enum class EditProfileSheetType {
    NativeLanguage,
    SpeakingLanguages,
    LearningLanguages,
    Interests,
    Gender,
}
