package com.synevik.library.ui.models

/**
 * Process-wide holder: the path persists until overwritten or reset to null.
 */
object PickerManager {
    var pickedFilePath: String? = null
}
