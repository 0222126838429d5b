/*
 * Parcelable data for a video preview: links, hosting and video id, size, an author display flag,
 * an optional error message and a time value.
 */
package com.synevik.library.ui.models.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HcVideoPreviewModel(
    val url: String?,
    val videoTitle: String?,
    val thumbnailUrl: String?,
    val videoHosting: String?,
    val videoId: String?,
    val linkToPlay: String?,
    val showAuthor: Boolean,
    val width: Int,
    val height: Int,
    val errorMessage: String?,
    val author: String?,
    val time: Long,
) : Parcelable
