package com.synevik.library.ui.screens.file_picker

import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter

/**
 * Receives media adapter events on behalf of the given sheet.
 */
class MediaPickerBottomSheetCreateMediaAdapterClosure(
    val sheet: MediaPickerBottomSheet
) : MediaAdapter.Listener {
}
