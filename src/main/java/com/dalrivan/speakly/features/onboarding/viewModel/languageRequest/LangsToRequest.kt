/*
 * Two fixed lists offer the languages a user can pick when asking for one that is not yet
 * available, one list for flang and one for blang. Each entry pairs a string resource for display
 * with a plain English name string. The blang list has 26 entries, including Spanish, French,
 * German, Swedish, Russian, Italian and Finnish, which the 19-entry flang list lacks. Both lists
 * end with the same catch-all entry, which has an empty name and a third argument of true.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.languageRequest

import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * The list order is the order the entries are declared in; the empty-name entry with true is kept
 * last in this list.
 */
internal val flangLanguages = listOf(
    LanguageToRequest(R.string.lang_korean, "Korean"),
    LanguageToRequest(R.string.lang_japanese, "Japanese"),
    LanguageToRequest(R.string.lang_portuguese_br, "Portuguese (BR)"),
    LanguageToRequest(R.string.lang_portuguese_pt, "Portuguese (PT)"),
    LanguageToRequest(R.string.lang_mandarin, "Mandarin"),
    LanguageToRequest(R.string.lang_british_english, "British English"),
    LanguageToRequest(R.string.lang_polish, "Polish"),
    LanguageToRequest(R.string.lang_arabic, "Arabic"),
    LanguageToRequest(R.string.lang_greek, "Greek"),
    LanguageToRequest(R.string.lang_danish, "Danish"),
    LanguageToRequest(R.string.lang_norwegian, "Norwegian"),
    LanguageToRequest(R.string.lang_dutch, "Dutch"),
    LanguageToRequest(R.string.lang_turkish, "Turkish"),
    LanguageToRequest(R.string.lang_thai, "Thai"),
    LanguageToRequest(R.string.lang_indonesian, "Indonesian"),
    LanguageToRequest(R.string.lang_lithuanian, "Lithuanian"),
    LanguageToRequest(R.string.lang_latvian, "Latvian"),
    LanguageToRequest(R.string.lang_hindi, "Hindi"),
    LanguageToRequest(R.string.lang_other, "", true),
)

/**
 * This list shares most entries with the flang list but puts them in a different order, for
 * example Mandarin comes before the two Portuguese entries here.
 */
internal val blangLanguages = listOf(
    LanguageToRequest(R.string.lang_korean, "Korean"),
    LanguageToRequest(R.string.lang_japanese, "Japanese"),
    LanguageToRequest(R.string.lang_mandarin, "Mandarin"),
    LanguageToRequest(R.string.lang_british_english, "British English"),
    LanguageToRequest(R.string.lang_spanish, "Spanish"),
    LanguageToRequest(R.string.lang_french, "French"),
    LanguageToRequest(R.string.lang_german, "German"),
    LanguageToRequest(R.string.lang_portuguese_br, "Portuguese (BR)"),
    LanguageToRequest(R.string.lang_portuguese_pt, "Portuguese (PT)"),
    LanguageToRequest(R.string.lang_polish, "Polish"),
    LanguageToRequest(R.string.lang_arabic, "Arabic"),
    LanguageToRequest(R.string.lang_greek, "Greek"),
    LanguageToRequest(R.string.lang_danish, "Danish"),
    LanguageToRequest(R.string.lang_norwegian, "Norwegian"),
    LanguageToRequest(R.string.lang_swedish, "Swedish"),
    LanguageToRequest(R.string.lang_dutch, "Dutch"),
    LanguageToRequest(R.string.lang_turkish, "Turkish"),
    LanguageToRequest(R.string.lang_russian, "Russian"),
    LanguageToRequest(R.string.lang_italian, "Italian"),
    LanguageToRequest(R.string.lang_thai, "Thai"),
    LanguageToRequest(R.string.lang_indonesian, "Indonesian"),
    LanguageToRequest(R.string.lang_finnish, "Finnish"),
    LanguageToRequest(R.string.lang_lithuanian, "Lithuanian"),
    LanguageToRequest(R.string.lang_latvian, "Latvian"),
    LanguageToRequest(R.string.lang_hindi, "Hindi"),
    LanguageToRequest(R.string.lang_other, "", true),
)
