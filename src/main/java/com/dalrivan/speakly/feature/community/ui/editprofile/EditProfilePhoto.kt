/*
 * Describes a profile photo with a nullable url and a flag marking the main photo.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

data class EditProfilePhoto(
    val url: String?,
    val isMain: Boolean
)
