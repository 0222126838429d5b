/*
 * Locale and number helpers build a Locale from a code, parse doubles without throwing and spell
 * numbers out as words with ICU rules.
 */
package com.dalrivan.speakly.libraries.audioUtils

import android.icu.text.RuleBasedNumberFormat
import java.util.Locale

fun toLocale(localeCode: String): Locale {
    return if (localeCode.contains("-")) {
        // With more hyphens only the first two parts are kept, so "zh-Hant-TW" gives zh and Hant.
        val (language, country) = localeCode.split("-")
        Locale(language, country)
    } else {
        Locale(localeCode)
    }
}

fun String.parseDoubleOrNull(): Double? {
    return try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        null
    }
}

fun spellOutNumber(value: Double, locale: Locale): String {
    val ruleBasedNumberFormat = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
    return ruleBasedNumberFormat.format(value)
}

fun spellOutOrdinal(value: Double, locale: Locale): String {
    val ruleBasedNumberFormat = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
    // The named ordinal rule set gives words like "first".
    return ruleBasedNumberFormat.format(value, "%spellout-ordinal")
}
