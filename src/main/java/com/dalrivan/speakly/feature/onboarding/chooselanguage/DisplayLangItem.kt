/*
 * Pairs a language item with its flag drawable id and its localized name.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.annotation.DrawableRes

data class DisplayLangItem(
    val langItem: ChooseLanguageViewModel.LangItem,
    @DrawableRes val flagIconRes: Int,
    val name: String
)
