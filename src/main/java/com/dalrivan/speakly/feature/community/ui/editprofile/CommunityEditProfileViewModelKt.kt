/*
 * Maps community language codes to string resources and turns a list of CommunityLanguage into
 * edit-profile options. toLanguageOptions looks up each code's name through getLanguageNameResId
 * and drops languages it doesn't know. It adds a flag from getLanguageFlagRes and then sorts the
 * options.
 */
@file:JvmName("CommunityEditProfileViewModelKt")
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.chat.getLanguageFlagRes

/**
 * Every code in this list has a matching case in getLanguageNameResId.
 */
val supportedLanguageCodes = listOf(
    "ar", "zh", "da", "nl", "en-uk", "en", "et", "fi", "fr", "de", "el",
    "he", "hi", "hu", "ga", "it", "ja", "ko", "lv", "lt", "no", "pl",
    "br", "pt", "ro", "ru", "sk", "sl", "es", "se", "th", "tr", "ukr", "vi"
)

fun getLanguageNameResId(code: String): Int? {
    // The code is lowercased first, so "EN-GB" matches "en-gb". Several aliases share one
    // resource: "en-gb"/"en-uk", "br"/"pt-br", "se"/"sv", "ua"/"uk"/"ukr" and "ch"/"zh". "en-us"
    // falls back to the plain English name. Any other code gives null.
    return when (code.lowercase()) {
        "ar" -> R.string.language_ar
        "ch" -> R.string.language_zh
        "cs" -> R.string.language_cs
        "da" -> R.string.language_da
        "nl" -> R.string.language_nl
        "en" -> R.string.language_en
        "en-gb" -> R.string.language_en_gb
        "en-uk" -> R.string.language_en_gb
        "en-us" -> R.string.language_en
        "fr" -> R.string.language_fr
        "et" -> R.string.language_et
        "fi" -> R.string.language_fi
        "de" -> R.string.language_de
        "el" -> R.string.language_el
        "ga" -> R.string.language_ga
        "he" -> R.string.language_he
        "hi" -> R.string.language_hi
        "hu" -> R.string.language_hu
        "id" -> R.string.language_id
        "it" -> R.string.language_it
        "ja" -> R.string.language_ja
        "ko" -> R.string.language_ko
        "lt" -> R.string.language_lt
        "lv" -> R.string.language_lv
        "no" -> R.string.language_no
        "pl" -> R.string.language_pl
        "br" -> R.string.language_pt_br
        "pt" -> R.string.language_pt
        "pt-br" -> R.string.language_pt_br
        "ro" -> R.string.language_ro
        "ru" -> R.string.language_rus
        "sk" -> R.string.language_sk
        "sl" -> R.string.language_sl
        "es" -> R.string.language_es_es
        "se" -> R.string.language_sv
        "sv" -> R.string.language_sv
        "th" -> R.string.language_th
        "tr" -> R.string.language_tr
        "ua" -> R.string.language_ukr
        "uk" -> R.string.language_ukr
        "vi" -> R.string.language_vi
        "zh" -> R.string.language_zh
        "ukr" -> R.string.language_ukr
        else -> null
    }
}

fun List<CommunityLanguage>.toLanguageOptions(): List<EditProfileLanguageOption> {
    // The sort puts options with isFlang false before those with true. Within each group it orders
    // by the integer resource id, not by the displayed name, so the order can differ from
    // alphabetical text.
    return mapNotNull { language ->
        val nameRes = getLanguageNameResId(language.code) ?: return@mapNotNull null
        EditProfileLanguageOption(
            id = language.id,
            code = language.code,
            nameRes = nameRes,
            flagRes = getLanguageFlagRes(language.code),
            isFlang = language.isFlang
        )
    }.sortedWith(compareBy({ it.isFlang }, { it.nameRes }))
}
