/*
 * Holds one picked video: its id, URI, preformatted duration text and optional thumbnail,
 * parcelable through @Parcelize.
 */
package com.synevik.library.ui.screens.file_picker

import android.graphics.Bitmap
import android.os.Parcelable
import com.synevik.library.utils.uri.SUri
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class VideoFile(
    override val id: Long,
    override val uri: SUri,
    val duration: String,
    val thumbnail: Bitmap?,
) : MediaFile(id, uri), Parcelable
