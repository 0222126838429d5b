/*
 * Parcelable pair of a creation delay in milliseconds and an excess chat count.
 */
package com.synevik.library.ui.models.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatCreationThreshold(
    val creationDelayMillis: Long,
    val chatExcessCount: Int
) : Parcelable
