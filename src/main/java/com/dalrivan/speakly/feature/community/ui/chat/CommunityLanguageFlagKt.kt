/*
 * Resolves display labels and flag drawables for language codes. getLanguageLabel prefers a
 * localized name found from the code and otherwise uses the supplied name, then capitalizes the
 * first character. getLanguageFlagRes maps a code to a flag drawable, ignoring case, or to null.
 */
@file:JvmName("CommunityLanguageFlagKt")

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.Composable
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.editprofile.getLanguageNameResId

/**
 * Only the first character is title-cased and the rest is kept as is; an empty string comes back
 * empty.
 */
fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.titlecase() }

@Composable
fun getLanguageLabel(code: String?, fallbackName: String?): String {
    // fromCode is null when code is null or no resource id comes back, and fallbackName is then
    // used; if both are null, the label is an empty string.
    val fromCode = code?.let { getLanguageNameResId(it) }?.let { id -> getString2(id) }
    return capitalizeFirst((fromCode ?: fallbackName).orEmpty())
}

/**
 * Several aliases share one drawable: uk, ua and ukr all give ic_flag_ua, en-gb and en-uk give
 * ic_flag_en_uk, and en-us gives ic_flag_en. Matching is exact after lowercasing, so "EN-US"
 * matches but "en_us" or "de-at" returns null.
 */
fun getLanguageFlagRes(code: String): Int? = when (code.lowercase()) {
    "pl" -> R.drawable.ic_flag_pl
    "en" -> R.drawable.ic_flag_en
    "uk" -> R.drawable.ic_flag_ua
    "ua" -> R.drawable.ic_flag_ua
    "ukr" -> R.drawable.ic_flag_ua
    "en-uk" -> R.drawable.ic_flag_en_uk
    "en-gb" -> R.drawable.ic_flag_en_uk
    "en-us" -> R.drawable.ic_flag_en
    "se", "sv" -> R.drawable.ic_flag_se
    "es" -> R.drawable.ic_flag_es
    "de" -> R.drawable.ic_flag_de
    "fr" -> R.drawable.ic_flag_fr
    "cs" -> R.drawable.ic_flag_cs
    "fi" -> R.drawable.ic_flag_fi
    "lt" -> R.drawable.ic_flag_lt
    "lv" -> R.drawable.ic_flag_lv
    "it" -> R.drawable.ic_flag_it
    "id" -> R.drawable.ic_flag_id
    "et" -> R.drawable.ic_flag_et
    "ru" -> R.drawable.ic_flag_ru
    "tr" -> R.drawable.ic_flag_tr
    "sl" -> R.drawable.ic_flag_sl
    "no" -> R.drawable.ic_flag_no
    "ro" -> R.drawable.ic_flag_ro
    "hu" -> R.drawable.ic_flag_hu
    "el" -> R.drawable.ic_flag_el
    "ga" -> R.drawable.ic_flag_ga
    "he" -> R.drawable.ic_flag_he
    "ja" -> R.drawable.ic_flag_ja
    "ko" -> R.drawable.ic_flag_ko
    "hi" -> R.drawable.ic_flag_hi
    "nl" -> R.drawable.ic_flag_nl
    "ar" -> R.drawable.ic_flag_ar
    "th" -> R.drawable.ic_flag_th
    "vi" -> R.drawable.ic_flag_vi
    "tl" -> R.drawable.ic_flag_tl
    "br", "pt-br" -> R.drawable.ic_flag_br
    "pt" -> R.drawable.ic_flag_pt
    "sk" -> R.drawable.ic_flag_sk
    "da" -> R.drawable.ic_flag_da
    "ch", "zh" -> R.drawable.ic_flag_zh
    else -> null
}
