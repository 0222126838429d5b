/*
 * Country entry with a code, display name, dial code and an optional drawable resource id for its
 * flag, which may be null.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class CountryCode(
    val code: String,
    val name: String,
    val dialCode: String,
    @DrawableRes val flag: Int?
)
