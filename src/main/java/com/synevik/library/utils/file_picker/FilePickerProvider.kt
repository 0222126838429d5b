package com.synevik.library.utils.file_picker

import android.content.Context
import android.content.pm.ProviderInfo
import androidx.core.content.FileProvider
import com.synevik.library.ui.models.PickerManager

/**
 * Subclass of FileProvider, giving the library its own provider class to declare.
 */
internal class FilePickerProvider(): FileProvider() {

    // The declared authority is the one the camera and the chat's opened downloads build their uris with.
    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        PickerManager.authority = info.authority
    }
}
