/*
 * Groups one drawable icon and two string resources that together describe an info card.
 */
package com.dalrivan.speakly.feature.studyarea.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InfoCardResources(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val text1Res: Int,
    @StringRes
    val text2Res: Int
)
