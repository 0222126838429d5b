package com.synevik.library.ui.models

/**
 * Process-wide holder: the path persists until overwritten or reset to null.
 */
object PickerManager {
    var pickedFilePath: String? = null

    /** The library's FileProvider authority; null while no provider is declared. */
    var authority: String? = null
}
