/*
 * Clears offline-pending state, then runs the stored retry if any.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x6x1(
    private val vm: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        // Copied first, since pendingRetry is cleared before the call.
        val retry = vm.pendingRetry
        vm._offlinePending.value = false
        vm.pendingRetry = null
        retry?.invoke()
    }
}
