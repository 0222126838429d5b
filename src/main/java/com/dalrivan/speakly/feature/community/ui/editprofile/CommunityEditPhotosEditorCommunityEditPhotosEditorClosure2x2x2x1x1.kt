package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x2x1x1(
    private val vm: CommunityEditProfileViewModel,
) : () -> Unit {
    /**
     * Delegates to the view model's savePhotos with no arguments.
     */
    override fun invoke() {
        vm.savePhotos()
    }
}
