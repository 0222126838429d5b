/*
 * Parcelable picked video that narrows MediaFile's uri to non-null and adds duration text and an
 * optional thumbnail.
 */
package com.synevik.library.ui.screens.file_picker.models

import android.graphics.Bitmap
import android.os.Parcelable
import com.synevik.library.utils.uri.SUri
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all four constructor properties into the Parcel, including a null thumbnail.
 */
@Parcelize
data class VideoFile(
    override val id: Long,
    override val uri: SUri,
    val duration: String,
    val thumbnail: Bitmap?
) : Parcelable, MediaFile(id, uri)
