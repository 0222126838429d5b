/*
 * Sets the view model's pending-error state to null each time it is invoked.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x1x1(
    private val vm: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        vm._pendingError.value = null
    }
}
