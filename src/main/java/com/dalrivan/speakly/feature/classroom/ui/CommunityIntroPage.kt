/*
 * Holds one intro page's image, title and description, each as an Android resource ID.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class CommunityIntroPage(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
