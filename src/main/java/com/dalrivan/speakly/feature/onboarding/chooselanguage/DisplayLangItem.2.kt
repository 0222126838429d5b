package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.annotation.DrawableRes

/**
 * Pairs a language entry with its flag drawable and display name.
 */
data class DisplayLangItem(
    val langItem: ChooseLanguageViewModel.LangItem,
    @DrawableRes val flagIconRes: Int,
    val name: String
)
