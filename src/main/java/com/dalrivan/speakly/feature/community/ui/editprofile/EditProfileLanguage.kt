/*
 * Describes a language for profile editing. It pairs an id and a code with a string resource and
 * an optional flag drawable.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EditProfileLanguage(
    val id: Long,
    val code: String,
    @StringRes val nameRes: Int,
    @DrawableRes val flagRes: Int?
)
