/*
 * Clears the offline-pending flag and drops the stored retry without running it.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x7x1(
    private val vm: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        vm._offlinePending.value = false
        vm.pendingRetry = null
    }
}
