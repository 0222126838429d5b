/*
 * Retries the held profile save only if refreshConnectivity reports a connection; otherwise the
 * offline flag and pending save stay as they are.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile


// Runs the pending save once the network is available again.
internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure7x1(
    private val viewModel: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.networkConnectivity.refreshConnectivity()) {
            // The save is read first because the field is nulled before the save runs.
            val pendingSave = viewModel.pendingProfileSave
            viewModel._profileOffline.value = false
            viewModel.pendingProfileSave = null
            pendingSave?.invoke()
        }
    }
}
