/*
 * Clears the photo error for a given id.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x1x1(
    private val vm: CommunityEditProfileViewModel,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // Null errors or other ids stay untouched.
        if (vm.photoError.value?.id == id) {
            vm._photoError.value = null
        }
    }
}
