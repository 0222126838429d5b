/*
 * Supplies per-language UI data through two extension properties on SpeaklyLanguage. One gives the
 * name string and flag drawable, the other the extra characters offered for that language. Both
 * are when expressions without an else branch, so a new language constant must be added to each
 * before the module compiles. Values are rebuilt on every access and nothing is cached.
 */
@file:JvmName("SpeaklyLanguageResourcesKt")

package com.dalrivan.speakly.core.speaklyui.resources

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.R

/**
 * Each access allocates a new SpeaklyLanguageResources. The class is not a data class, so two
 * results for the same language are not equal under ==, and callers must compare their fields
 * instead.
 */
val SpeaklyLanguage.resources: SpeaklyLanguageResources get() = when(this) {
    SpeaklyLanguage.ENGLISH -> SpeaklyLanguageResources(R.string.english_language, R.drawable.ic_baseline_flag_us_24)
    SpeaklyLanguage.ESTONIAN -> SpeaklyLanguageResources(R.string.estonian_language, R.drawable.ic_baseline_flag_ee_24)
    SpeaklyLanguage.FINNISH -> SpeaklyLanguageResources(R.string.finnish_language, R.drawable.ic_baseline_flag_fi_24)
    SpeaklyLanguage.LATVIAN -> SpeaklyLanguageResources(R.string.latvian_language, R.drawable.ic_baseline_flag_lv_24)
    SpeaklyLanguage.LITHUANIAN -> SpeaklyLanguageResources(R.string.lithuanian_language, R.drawable.ic_baseline_flag_lt_24)
    SpeaklyLanguage.RUSSIAN -> SpeaklyLanguageResources(R.string.russian_language, R.drawable.ic_baseline_flag_ru_24)
    SpeaklyLanguage.POLISH -> SpeaklyLanguageResources(R.string.polish_language, R.drawable.ic_baseline_flag_pl_24)
    SpeaklyLanguage.SPANISH -> SpeaklyLanguageResources(R.string.spanish_language, R.drawable.ic_baseline_flag_es_24)
    SpeaklyLanguage.FRENCH -> SpeaklyLanguageResources(R.string.french_language, R.drawable.ic_baseline_flag_fr_24)
    SpeaklyLanguage.GERMAN -> SpeaklyLanguageResources(R.string.german_language, R.drawable.ic_baseline_flag_de_24)
    SpeaklyLanguage.ITALIAN -> SpeaklyLanguageResources(R.string.italian_language, R.drawable.ic_baseline_flag_it_24)
    SpeaklyLanguage.SLOVENIAN -> SpeaklyLanguageResources(R.string.slovenian_language, R.drawable.ic_baseline_flag_si_24)
    SpeaklyLanguage.CZECH -> SpeaklyLanguageResources(R.string.czech_language, R.drawable.ic_baseline_flag_cz_24)
    // Brazilian Portuguese reuses the generic portuguese_language name and the pt flag.
    SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> SpeaklyLanguageResources(R.string.portuguese_language, R.drawable.ic_baseline_flag_pt_24)
    SpeaklyLanguage.NORWEGIAN -> SpeaklyLanguageResources(R.string.norwegian_language, R.drawable.ic_baseline_flag_no_24)
    SpeaklyLanguage.TURKISH -> SpeaklyLanguageResources(R.string.turkish_language, R.drawable.ic_baseline_flag_tr_24)
    SpeaklyLanguage.BAHASA_INDONESIA -> SpeaklyLanguageResources(R.string.bahasa_indonesia, R.drawable.ic_baseline_flag_id_24)
    SpeaklyLanguage.UKRAINIAN -> SpeaklyLanguageResources(R.string.ukrainian_language, R.drawable.ic_baseline_flag_ua_24)
    // UK_ENGLISH has its own name string and flag, separate from ENGLISH.
    SpeaklyLanguage.UK_ENGLISH -> SpeaklyLanguageResources(R.string.english_uk_language, R.drawable.ic_baseline_flag_uk_24)
    SpeaklyLanguage.SWEDISH -> SpeaklyLanguageResources(R.string.swedish_language, R.drawable.ic_baseline_flag_sv_24)
}

/**
 * Returns a language's extra characters as one-character strings in a fixed order. An empty list
 * means none is offered; this holds for eight languages here, and Russian gets only a hyphen.
 */
val SpeaklyLanguage.specialCharacters: List<String>
    get() = when (this) {
        // ENGLISH and UK_ENGLISH differ only in their first entry: U+2018 here and U+2019 there.
        SpeaklyLanguage.ENGLISH -> listOf("\u2018", "'", "-")
        // Estonian and Finnish list no quote, apostrophe or hyphen entries, only their own
        // characters.
        SpeaklyLanguage.ESTONIAN -> listOf("\u00f5", "\u00e4", "\u00f6", "\u00fc", "\u0161", "\u017e")
        SpeaklyLanguage.FINNISH -> listOf("\u00e4", "\u00f6", "\u00e5", "\u0161", "\u017e")
        SpeaklyLanguage.LATVIAN -> emptyList()
        SpeaklyLanguage.LITHUANIAN -> emptyList()
        SpeaklyLanguage.RUSSIAN -> listOf("-")
        SpeaklyLanguage.POLISH -> emptyList()
        // Spanish, French, Italian and German begin with the same three entries as ENGLISH and
        // then add their own characters, for 11, 16, 10 and 7 entries in total.
        SpeaklyLanguage.SPANISH -> listOf(
            "\u2018", "'", "-", "\u00e1", "\u00e9", "\u00ed", "\u00f3",
            "\u00fa", "\u00f1", "\u00bf", "\u00a1"
        )
        SpeaklyLanguage.FRENCH -> listOf(
            "\u2018", "'", "-", "\u00e9", "\u00e8", "\u00ea", "\u00eb",
            "\u00e0", "\u00e2", "\u00e7", "\u00ef", "\u00ee", "\u00f4", "\u00f9", "\u00fb", "\u00fc"
        )
        SpeaklyLanguage.GERMAN -> listOf("\u2018", "'", "-", "\u00e4", "\u00f6", "\u00fc", "\u00df")
        SpeaklyLanguage.ITALIAN -> listOf(
            "\u2018", "'", "-", "\u00e8", "\u00e9", "\u00e0", "\u00ec",
            "\u00f2", "\u00f9", "\u00f3"
        )
        SpeaklyLanguage.SLOVENIAN -> emptyList()
        SpeaklyLanguage.CZECH -> emptyList()
        SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> emptyList()
        // Norwegian, Turkish and Swedish each list exactly three characters and none of the
        // punctuation entries.
        SpeaklyLanguage.NORWEGIAN -> listOf("\u00e6", "\u00f8", "\u00e5")
        SpeaklyLanguage.TURKISH -> listOf("\u00e7", "\u011f", "\u015f")
        SpeaklyLanguage.BAHASA_INDONESIA -> emptyList()
        SpeaklyLanguage.UKRAINIAN -> emptyList()
        // UK English starts with a right single quotation mark, then an ASCII apostrophe and a hyphen.
        SpeaklyLanguage.UK_ENGLISH -> listOf("\u2019", "'", "-")
        SpeaklyLanguage.SWEDISH -> listOf("\u00e5", "\u00e4", "\u00f6")
    }
