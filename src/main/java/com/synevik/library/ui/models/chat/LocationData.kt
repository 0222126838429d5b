/*
 * Parcelable title, subtitle and URL; a plain class, so equality is by reference.
 */
package com.synevik.library.ui.models.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LocationData(
    val title: String?,
    val subtitle: String?,
    val url: String?
) : Parcelable
