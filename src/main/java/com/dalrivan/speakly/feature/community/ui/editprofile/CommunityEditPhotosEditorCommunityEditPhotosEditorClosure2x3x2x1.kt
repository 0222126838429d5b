/*
 * Handles saved crop parameters: takes the pending value as the image uri, clears it, logs, then
 * launches the upload-and-poll coroutine in the view model scope.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.community.ui.profilesetup.CropParams
import kotlinx.coroutines.launch

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x2x1(
    private val vm: CommunityEditProfileViewModel,
) : (CropParams) -> Unit {
    override fun invoke(params: CropParams) {
        val uri = vm.pendingError.value ?: return
        val pos = vm.photoPosition
        // Cleared before launching, so a repeated call finds null and returns early.
        vm._pendingError.value = null
        vm.logEvent("[community-edit-profile] onCropSaved position=$pos uri=$uri params=$params",
        )
        val isSelfie = pos == 1
        vm.viewModelScope.launch(
            block = CommunityEditProfileViewModelUploadAndPollClosure(vm, pos, uri, params, isSelfie),
        )
    }
}
