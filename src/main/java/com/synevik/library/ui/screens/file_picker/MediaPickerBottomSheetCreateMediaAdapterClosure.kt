package com.synevik.library.ui.screens.file_picker

import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter
import com.synevik.library.ui.screens.file_picker.models.MediaFile

/**
 * Receives media adapter events on behalf of the given sheet: a picked tile goes to the sheet's
 * listener and closes the sheet, as a picker result does; the camera tile opens the camera.
 */
internal class MediaPickerBottomSheetCreateMediaAdapterClosure(
    val sheet: MediaPickerBottomSheet
) : MediaAdapter.Listener {

    override fun onPickFilePressed(file: MediaFile) {
        val uri = file.uri ?: return
        sheet.listener?.onMediaPicked(uri)
        sheet.dismiss()
    }

    override fun onUseCameraPressed() {
        sheet.openCamera()
    }
}
