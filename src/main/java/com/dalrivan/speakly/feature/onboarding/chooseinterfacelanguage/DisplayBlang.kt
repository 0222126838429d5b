/*
 * Pairs a localized language entry with its flag's resource id.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

data class DisplayBlang(
    val localizedBlang: ChooseInterfaceLanguageViewModel.LocalizedBlang,
    val flagResId: Int
)
