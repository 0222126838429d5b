/*
 * Resets the delete-error state to null on every call, dropping any stored value.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x5x3x1(
    private val vm: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        vm._deleteError.value = null
    }
}
