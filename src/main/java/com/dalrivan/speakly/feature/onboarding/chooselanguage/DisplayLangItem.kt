package com.dalrivan.speakly.feature.onboarding.chooselanguage

/**
 * Pairs a selectable item with its resolved flag resource and its name localized for the current
 * app locale.
 */
data class DisplayLangItem(
    val langItem: ChooseLanguageViewModel.LangItem,
    val flagIconRes: Int,
    val name: String
)
