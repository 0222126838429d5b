package com.dalrivan.speakly.feature.community.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/** How a welcome page's image is laid out: across the full width, or at its own width, centred. */
enum class ImageFill { FullPage, BoundedByChrome }

/** One slide of the community welcome pager. */
data class CommunityPage(
    @param:DrawableRes val imageRes: Int,
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
    val backgroundColor: Color,
    val contentScale: ContentScale,
    val imageFill: ImageFill,
    /** The share of the page height the image takes. */
    val imageScreenRatio: Float,
)
