/*
 * Parcelable picked image that narrows MediaFile's uri to non-null.
 */
package com.synevik.library.ui.screens.file_picker.models

import android.os.Parcelable
import com.synevik.library.utils.uri.SUri
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, id and uri.
 */
@Parcelize
data class ImageFile(
    override val id: Long,
    override val uri: SUri
) : Parcelable, MediaFile(id, uri)
