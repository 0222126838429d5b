/*
 * Describes a selectable language option with the same fields as EditProfileLanguage plus isFlang.
 * Its resource annotations target the constructor parameters.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EditProfileLanguageOption(
    val id: Long,
    val code: String,
    @param:StringRes val nameRes: Int,
    @param:DrawableRes val flagRes: Int?,
    val isFlang: Boolean
)
