package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x1x1x1(
    private val vm: CommunityEditProfileViewModel,
) : (Int) -> Unit {
    /**
     * Stores the given value as the current delete error.
     */
    override fun invoke(value: Int) {
        vm._deleteError.value = value
    }
}
